package com.galrebex.vocmosdk.utils.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal class VocmoPermissions(private val appContext: Context) {
    private fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            permission,
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * BLE readiness is judged only by the fine-location permission; no other permission is checked
     * here.
     */
    fun isBlePermissionsGranted(): Boolean = isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
}
