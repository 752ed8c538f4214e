package com.evtavio.entities.searchFacet

import java.io.Serializable

class Tag : Serializable
