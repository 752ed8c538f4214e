package com.evtavio.entities.payments.links

class PaymentsLinksResponse
