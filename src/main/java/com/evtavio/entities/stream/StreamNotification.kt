package com.evtavio.entities.stream

class StreamNotification
