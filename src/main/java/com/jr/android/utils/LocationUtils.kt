package com.jr.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import app.prefs.AppInfo

/** Device location through the system LocationManager (GPS, else network). */
object LocationUtils {

    /**
     * Looked up on every access; null when the service is unavailable.
     */
    private val manager: LocationManager?
        get() = AppInfo.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    /** True when the GPS provider is switched on. */
    @JvmStatic
    fun checkGps(): Boolean = try {
        manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    } catch (e: Exception) {
        false
    }

    /**
     * Delivers a location to [callback] on the main thread: the last known fix at once when
     * [useLastKnown] and one exists, otherwise the next fix; null when location is unavailable
     * (no provider or no permission).
     */
    @JvmStatic
    @JvmOverloads
    @SuppressLint("MissingPermission")
    fun start(useLastKnown: Boolean = true, callback: (Location?) -> Any?) {
        val manager = manager ?: return run { callback(null) }
        try {
            // GPS is preferred; network is used only when GPS is off.
            val provider = when {
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                else -> return run { callback(null) }
            }
            // Without permission this throws SecurityException, which the catch turns into null.
            val last = manager.getLastKnownLocation(provider)
            if (useLastKnown && last != null) return run { callback(last) }
            // Zero time and distance ask for the first fix as soon as possible. The listener
            // removes itself, so callback runs at most once; if no fix ever comes it is never
            // called.
            manager.requestLocationUpdates(provider, 0L, 0f, object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    manager.removeUpdates(this)
                    callback(location)
                }

                // Empty bodies are kept because these methods have no default on older Android.
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }, Looper.getMainLooper())
        } catch (e: SecurityException) {
            callback(null)
        }
    }
}
