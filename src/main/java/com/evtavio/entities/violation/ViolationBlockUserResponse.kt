package com.evtavio.entities.violation

class ViolationBlockUserResponse
