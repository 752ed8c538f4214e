package com.evtavio.entities

class VipSubscriptionProducts
