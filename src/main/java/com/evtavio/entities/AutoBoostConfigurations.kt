package com.evtavio.entities

class AutoBoostConfigurations
