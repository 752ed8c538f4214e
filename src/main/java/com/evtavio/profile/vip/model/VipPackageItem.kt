/*
 * Holds one VIP package for the purchase screen: its store product ids, info links, duration and
 * type. Price, formatted price and currency start empty and are later filled in by copying.
 */
package com.evtavio.profile.vip.model

import com.evtavio.entities.PackageInformation
import com.evtavio.entities.VipPackage

data class VipPackageItem(
    val localId: String,
    val androidId: String,
    val iosId: String,
    val packageInfoURL: Map<String, String>,
    val packageInformation: PackageInformation,
    val packageDuration: VipPackage.PackageDuration,
    val packageType: VipPackage.PackageType,
    val isPurchasable: Boolean,
    val price: Float = 0f,
    val formattedPrice: String = "",
    val currencyCode: String = "",
    var isSelected: Boolean = false
)
