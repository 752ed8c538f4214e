/*
 * Declares OfferResponse, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.offer.response

class OfferResponse
