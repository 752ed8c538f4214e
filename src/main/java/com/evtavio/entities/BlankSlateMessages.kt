package com.evtavio.entities

class BlankSlateMessages
