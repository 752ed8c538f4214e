package com.evtavio.entities.live

class LiveStreamPayment
