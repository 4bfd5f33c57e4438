package com.galrebex.vocmosdk.utils.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

internal class VocmoPermissions(private val appContext: Context) {
    private fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            permission,
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * BLE readiness is judged by the fine-location permission and, on Android 12 and newer, by the
     * Bluetooth scan and connect permissions.
     */
    fun isBlePermissionsGranted(): Boolean = isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
        (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            (isPermissionGranted(Manifest.permission.BLUETOOTH_SCAN) &&
                isPermissionGranted(Manifest.permission.BLUETOOTH_CONNECT)))
}
