package com.evtavio.entities

/** The VIP packages on sale, keyed by their own (local) id. */
class VipSubscriptionProducts : HashMap<String, VipPackage>()
