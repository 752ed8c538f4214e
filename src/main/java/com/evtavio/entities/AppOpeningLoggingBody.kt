package com.evtavio.entities

class AppOpeningLoggingBody
