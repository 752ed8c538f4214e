package com.evtavio.entities.live

class CreateLiveStreamBody
