// Stand-in for Mapbox core PermissionsManager/PermissionsListener: checks Android location permissions and reports a request's result to its listener.
package com.mapbox.android.core.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

interface PermissionsListener {
    fun onExplanationNeeded(permissionsToExplain: MutableList<String>)
    fun onPermissionResult(granted: Boolean)
}

class PermissionsManager(private val listener: PermissionsListener) {
    enum class AccuracyAuthorization { NONE, PRECISE, APPROXIMATE }

    /** Granted when coarse or fine location is among the granted permissions. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        // Mapbox judges only the first grant result, but this stub reports granted when any coarse
        // or fine location entry was granted, so a denied first entry followed by a granted one
        // still counts.
        val granted = permissions.indices.any {
            permissions[it] in LOCATION && grantResults.getOrNull(it) == PackageManager.PERMISSION_GRANTED
        }
        listener.onPermissionResult(granted)
    }

    companion object {
        private const val REQUEST_CODE = 0
        private val LOCATION = setOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        private fun granted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun areLocationPermissionsGranted(context: Context) = LOCATION.any { granted(context, it) }

        /** Before Android 10 there is no separate background permission. */
        @JvmStatic
        fun isBackgroundLocationPermissionGranted(context: Context) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) granted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            else areLocationPermissionsGranted(context)

        @JvmStatic
        fun accuracyAuthorization(context: Context) = when {
            granted(context, Manifest.permission.ACCESS_FINE_LOCATION) -> AccuracyAuthorization.PRECISE
            granted(context, Manifest.permission.ACCESS_COARSE_LOCATION) -> AccuracyAuthorization.APPROXIMATE
            else -> AccuracyAuthorization.NONE
        }
    }
}
