/*
 * Declares StripeCustomerData, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.stripe

class StripeCustomerData
