package com.evtavio.entities

class AdDownloadOptionsResponse
