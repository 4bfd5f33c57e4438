/*
 * Decides once, when the object first loads, which permissions PermissionRequesterImpl filters and
 * requests, based on the device API level.
 */
package permissions.request

import android.Manifest
import android.os.Build

/**
 * Logical wrapper around Bluetooth permissions API
 */
object BluetoothPermissions {

    /**
     * List of permissions to be used
     */
    val permissions: List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        } else {
            // Before API 31 (S) the Bluetooth connect, scan and advertise permissions don't exist,
            // so only fine location is listed.
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
}
