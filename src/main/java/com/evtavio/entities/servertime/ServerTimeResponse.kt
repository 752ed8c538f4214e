/*
 * Declares ServerTimeResponse, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.servertime

class ServerTimeResponse
