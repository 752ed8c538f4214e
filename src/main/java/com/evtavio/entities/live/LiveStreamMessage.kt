package com.evtavio.entities.live

class LiveStreamMessage
