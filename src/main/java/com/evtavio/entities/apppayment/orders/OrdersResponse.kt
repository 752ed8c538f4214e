/*
 * Declares OrdersResponse, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.apppayment.orders

class OrdersResponse
