/*
 * Declares ThreadSuggestions, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.thread

class ThreadSuggestions
