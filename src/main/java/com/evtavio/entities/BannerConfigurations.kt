package com.evtavio.entities

class BannerConfigurations
