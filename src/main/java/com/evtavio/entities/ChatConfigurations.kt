package com.evtavio.entities

class ChatConfigurations
