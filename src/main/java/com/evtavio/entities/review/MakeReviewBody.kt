/*
 * Declares MakeReviewBody, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.review

class MakeReviewBody
