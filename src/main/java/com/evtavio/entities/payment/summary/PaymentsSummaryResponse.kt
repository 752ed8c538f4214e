/*
 * Declares PaymentsSummaryResponse, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.payment.summary

class PaymentsSummaryResponse
