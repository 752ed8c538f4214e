package com.evtavio.entities

class AllThreadActions
