/*
 * Declares IAPOrderBody, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.order

class IAPOrderBody
