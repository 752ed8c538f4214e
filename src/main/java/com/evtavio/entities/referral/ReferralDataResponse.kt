/*
 * Declares ReferralDataResponse, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.referral

class ReferralDataResponse
