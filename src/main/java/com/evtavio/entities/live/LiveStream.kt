package com.evtavio.entities.live

import java.io.Serializable

class LiveStream : Serializable
