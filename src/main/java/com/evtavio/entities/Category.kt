package com.evtavio.entities

import java.io.Serializable

class Category : Serializable
