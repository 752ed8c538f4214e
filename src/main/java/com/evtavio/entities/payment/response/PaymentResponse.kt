package com.evtavio.entities.payment.response

class PaymentResponse
