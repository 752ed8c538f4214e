package com.evtavio.entities.payments.links.request

class PaymentLinkBody
