/*
 * Declares UserName, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.searchFacet

class UserName
