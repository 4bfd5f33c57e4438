/*
 * Declares the permission screen's contract: read-only state flows the view observes, actions that
 * change them, and an empty companion that serves as the receiver for the createViewModel factory.
 */
package com.galrebex.permissions.ui

import kotlinx.coroutines.flow.StateFlow
import app.permissions3.PermissionState

interface PermissionsContract {

    interface PermissionsViewModel : PermissionsState, PermissionsActions

    interface PermissionsState {
        val state: StateFlow<PermissionState>
        val permanentlyDenied: StateFlow<Boolean>
    }

    interface PermissionsActions {
        fun setPermanentlyDenied(permissionRequestPermanentlyDenied: Boolean)

        fun requestPermission(permissionType: String)
    }

    companion object
}
