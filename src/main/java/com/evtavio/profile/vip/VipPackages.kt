package com.evtavio.profile.vip

import com.evtavio.entities.PackageInformation
import com.evtavio.entities.VipPackage
import com.evtavio.entities.VipSubscriptionProducts
import com.evtavio.entities.user.UserType
import com.evtavio.profile.vip.model.VipPackageItem
import com.google.gson.Gson

/**
 * The packages of [productsIds] that last [duration] and are made for users of [userType] (a user
 * with no type gets the buyers' ones), without prices yet. A package's information is JSON in the
 * configuration; one without an Android product cannot be bought here.
 */
fun getVipPackageItems(
    productsIds: VipSubscriptionProducts,
    duration: VipPackage.PackageDuration,
    userType: UserType?
): List<VipPackageItem> =
    productsIds.filterValues { it.packageDuration == duration && it.packageType.value == (userType ?: UserType.BUYER).value }
        .map { (localId, vipPackage) ->
            VipPackageItem(
                localId = localId,
                androidId = vipPackage.android,
                iosId = vipPackage.ios,
                packageInfoURL = vipPackage.packageInfoURL,
                packageInformation = Gson().fromJson(vipPackage.packageInformation, PackageInformation::class.java),
                packageDuration = vipPackage.packageDuration,
                packageType = vipPackage.packageType,
                isPurchasable = vipPackage.android.isNotEmpty()
            )
        }
