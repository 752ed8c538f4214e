/*
 * Declares OrdersBody, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.orders

class OrdersBody
