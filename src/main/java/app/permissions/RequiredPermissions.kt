package app.permissions

import permissions.request.BluetoothPermissions

/**
 * The runtime permissions that vehicle scanning needs.
 */
class RequiredPermissions private constructor() {
    fun getRequiredPermissions(): List<String> = BluetoothPermissions.permissions

    companion object {
        val instance = RequiredPermissions()
    }
}
