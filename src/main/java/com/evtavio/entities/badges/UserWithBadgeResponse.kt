package com.evtavio.entities.badges

class UserWithBadgeResponse
