/*
 * Declares EditOfferBody, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.offer

class EditOfferBody
