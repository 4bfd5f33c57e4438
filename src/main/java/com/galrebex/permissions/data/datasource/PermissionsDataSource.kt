package com.galrebex.permissions.data.datasource

import com.galrebex.permissions.domain.entity.PermissionType

/**
 * Data source to save and fetch information about permissions
 */
interface PermissionsDataSource {
    suspend fun savePermission(permissionType: PermissionType)

    suspend fun isPermissionShown(permissionType: PermissionType): Boolean

    /**
     * Empty companion lets createPermissionsDataSource be called as
     * PermissionsDataSource.createPermissionsDataSource.
     */
    companion object
}
