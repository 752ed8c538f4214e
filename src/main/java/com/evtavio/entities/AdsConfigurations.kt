package com.evtavio.entities

class AdsConfigurations
