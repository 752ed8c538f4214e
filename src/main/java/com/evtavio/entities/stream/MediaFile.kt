package com.evtavio.entities.stream

class MediaFile
