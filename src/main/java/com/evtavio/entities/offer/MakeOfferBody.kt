package com.evtavio.entities.offer

class MakeOfferBody
