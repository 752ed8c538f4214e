/*
 * Declares SupportedListing, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities

class SupportedListing
