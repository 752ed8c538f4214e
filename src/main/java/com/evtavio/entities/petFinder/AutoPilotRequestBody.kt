package com.evtavio.entities.petFinder

class AutoPilotRequestBody
