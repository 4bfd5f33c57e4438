/*
 * Creates a new, independent view model instance on every call.
 */
package com.galrebex.permissions.ui

fun PermissionsContract.Companion.createViewModel(): PermissionsContract.PermissionsViewModel {
    return PermissionsViewModelImpl()
}
