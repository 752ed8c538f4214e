package com.evtavio.entities.videocall

class StartVideoCallBody
