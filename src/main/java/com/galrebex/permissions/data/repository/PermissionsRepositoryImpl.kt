/*
 * Answers PermissionManager queries by combining the data source's stored shown flag with the
 * platform's live grant check. requestPermission only records the flag. showPermissionFor is true
 * only when no flag is stored and the permission is not granted.
 */
package com.galrebex.permissions.data.repository

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.galrebex.permissions.data.datasource.PermissionsDataSource
import com.galrebex.permissions.domain.entity.PermissionType
import kotlinx.coroutines.runBlocking
import app.permissions2.PermissionManager

class PermissionsRepositoryImpl(
    private val permissionsDataSource: PermissionsDataSource,
    private val context: Context
) : PermissionManager {

    override suspend fun requestPermission(permissionType: PermissionType) {
        permissionsDataSource.savePermission(permissionType)
    }

    override fun showPermissionFor(permissionType: PermissionType): Boolean =
        runBlocking {
            // runBlocking blocks the calling thread until the DataStore read finishes. When a flag
            // exists, && short-circuits and hasPermission is skipped.
            !permissionsDataSource.isPermissionShown(permissionType)
        } && !hasPermission(
            permissionType
        )

    override fun hasPermission(permissionType: PermissionType): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permissionType.typeName
        ) == PackageManager.PERMISSION_GRANTED
    }
}
