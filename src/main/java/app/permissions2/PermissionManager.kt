/*
 * Declares permission checks and a suspending request per PermissionType, with an empty companion
 * object that extension functions can target.
 */
package app.permissions2

import com.galrebex.permissions.domain.entity.PermissionType

interface PermissionManager {
    suspend fun requestPermission(permissionType: PermissionType)

    fun hasPermission(permissionType: PermissionType): Boolean

    fun showPermissionFor(permissionType: PermissionType): Boolean


    companion object
}
