/*
 * Carries a VIP package record, read from JSON through the Gson field names, that can be passed
 * between Android components as a Parcelable. writeToParcel writes the two platform strings, the
 * map size and then each key/value pair, the information string, and then both enums.
 * CREATOR.createFromParcel reads these back in that same order, so any change to one side must be
 * made to the other. Each nested enum parcels itself as its constant name and is rebuilt with
 * valueOf.
 */
package com.evtavio.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VipPackage(
    @SerializedName("android")
    val android: String,
    @SerializedName("ios")
    val ios: String,
    @SerializedName("packageInfoURL")
    val packageInfoURL: Map<String, String>,
    @SerializedName("packageInformation")
    val packageInformation: String,
    @SerializedName("packageDuration")
    val packageDuration: PackageDuration,
    @SerializedName("packageType")
    val packageType: PackageType
) : Parcelable {
    /**
     * The value string matches the JSON name, but parceling uses name, so BUYER travels as
     * "BUYER", not "buyer".
     */
    enum class PackageType(val value: String) : Parcelable {
        @SerializedName("buyer")
        BUYER("buyer"),
        @SerializedName("seller")
        SELLER("seller");
        companion object CREATOR : Parcelable.Creator<PackageType> {
            override fun createFromParcel(parcel: Parcel): PackageType {
                // valueOf throws IllegalArgumentException for a string that is not a constant
                // name, and !! throws if the string read is null.
                return valueOf(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<PackageType?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }
    enum class PackageDuration : Parcelable {
        @SerializedName("monthly")
        MONTHLY,
        @SerializedName("yearly")
        YEARLY;
        companion object CREATOR : Parcelable.Creator<PackageDuration> {
            override fun createFromParcel(parcel: Parcel): PackageDuration {
                return valueOf(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<PackageDuration?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(android)
        parcel.writeString(ios)
        // The size is written first so the reader knows how many key/value pairs follow; an empty
        // map writes only 0.
        parcel.writeInt(packageInfoURL.size)
        packageInfoURL.forEach{
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeString(packageInformation)
        // The enums are written inline rather than with writeParcelable, so no class name comes
        // before them and the reader calls each enum's creator directly.
        packageDuration.writeToParcel(parcel, flags)
        packageType.writeToParcel(parcel, flags)
    }
    companion object CREATOR : Parcelable.Creator<VipPackage> {
        override fun createFromParcel(parcel: Parcel): VipPackage {
            val android = parcel.readString()
            val ios = parcel.readString()
            val packageInfoURLSize = parcel.readInt()
            // LinkedHashMap keeps the pairs in the order they were written; the nullable types
            // match what readString returns.
            val packageInfoURL = LinkedHashMap<String?, String?>(packageInfoURLSize)
            var key: String?
            var value: String?
            repeat(packageInfoURLSize) {
                key = parcel.readString()
                value = parcel.readString()
                packageInfoURL[key] = value
            }
            var packageInformation = parcel.readString()
            // This read must come after packageInformation and before packageType, mirroring the
            // write order.
            var packageDuration = PackageDuration.createFromParcel(parcel)
            var packageType = PackageType.createFromParcel(parcel)

            // Because of type erasure, the cast to a non-null map type does no runtime check on
            // the keys or values.
            @Suppress("UNCHECKED_CAST")
            return VipPackage(
                android!!,
                ios!!,
                packageInfoURL as Map<String, String>,
                packageInformation!!,
                packageDuration,
                packageType
            )
        }
        override fun newArray(size: Int): Array<VipPackage?> {
            return arrayOfNulls(size)
        }
    }
}
