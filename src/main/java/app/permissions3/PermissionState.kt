/*
 * Three states: idle, dismissed, or success holding the permission data.
 */
package app.permissions3

import com.galrebex.permissions.ui.PermissionData

sealed class PermissionState {
    data class Success(val permissionData: PermissionData) : PermissionState()
    object Idle : PermissionState()
    object Dismissed : PermissionState()
}
