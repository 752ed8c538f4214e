package com.evtavio.community.getStreamManager

/** A live subscription to a GetStream feed, handed back by the subscribe calls of [GetStreamManager]. */
class GetStreamSubscription
