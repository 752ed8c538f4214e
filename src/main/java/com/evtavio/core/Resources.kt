package com.evtavio.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.evtavio.entities.DeviceLanguage
import com.evtavio.entities.GeoLocation
import com.evtavio.sources.context
import java.util.Locale

/** What the device offers the app: location and language. */
object resources {
    fun isLocationPermissionGranted(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /** The last location the GPS knows, or null. */
    fun requestLastKnownLocation(): GeoLocation? = lastKnownLocation(LocationManager.GPS_PROVIDER)

    /** The last location the network knows, or null. */
    fun getLocationByNetwork(): GeoLocation? = lastKnownLocation(LocationManager.NETWORK_PROVIDER)

    /** The device's language when the app supports it, else English. */
    fun requestLanguage(): DeviceLanguage =
        DeviceLanguage.values().firstOrNull { it.code == Locale.getDefault().language } ?: DeviceLanguage.ENGLISH

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(provider: String): GeoLocation? {
        if (!isLocationPermissionGranted()) return null
        val location = context.getSystemService(LocationManager::class.java)?.getLastKnownLocation(provider)
        return location?.let { GeoLocation(it.latitude, it.longitude) }
    }
}

fun getResources(): resources = resources
