package com.evtavio.entities.vip

class VipSubscription
