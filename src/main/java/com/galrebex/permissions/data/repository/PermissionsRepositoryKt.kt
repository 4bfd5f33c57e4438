/*
 * Creates a PermissionManager through its companion object, backed by a PermissionsRepositoryImpl
 * that uses this data source and context.
 */
package com.galrebex.permissions.data.repository

import android.content.Context
import com.galrebex.permissions.data.datasource.PermissionsDataSource
import app.permissions2.PermissionManager

fun PermissionManager.Companion.createPermissionsRepository(
    permissionsDataSource: PermissionsDataSource,
    context: Context
): PermissionManager =
    PermissionsRepositoryImpl(
        permissionsDataSource,
        context
    )
