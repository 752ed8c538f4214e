package com.evtavio.entities

class AdPostingConfigurations
