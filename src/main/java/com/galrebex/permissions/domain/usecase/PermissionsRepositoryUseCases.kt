/*
 * Wraps the PermissionManager from a Koin scope as function-typed use cases. Each one is a bound
 * reference to a single manager method, so callers depend only on plain functions.
 */
package com.galrebex.permissions.domain.usecase

import com.galrebex.permissions.domain.entity.PermissionType
import org.koin.core.scope.Scope
import app.permissions2.PermissionManager

/**
 * Calls Koin's get on every access and keeps no cached value.
 */
val Scope.permissionRepository: PermissionManager
    get() = get()

fun Scope.savePermissionUseCase(): suspend (
    data: PermissionType,
) -> Unit = permissionRepository::requestPermission

fun Scope.shouldShowPermissionsUseCase(): (PermissionType) -> Boolean =
    permissionRepository::showPermissionFor

fun Scope.hasPermissionUseCase(): (PermissionType) -> Boolean =
    permissionRepository::hasPermission
