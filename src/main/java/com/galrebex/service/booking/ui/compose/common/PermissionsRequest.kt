/*
 * Asks for one Android runtime permission from composition and reports the outcome through
 * callbacks. PermissionsRequest first checks the current grant through the context. If the
 * permission is granted, it calls onPermissionGranted from an effect keyed on the permission.
 * Otherwise it runs the caller's onRequest, or, when there is none, PermissionRequestLauncher.
 * That launcher registers an activity-result contract, starts the system request and passes the
 * Boolean result through handlePermissionResult to the granted or rejected callback.
 */
package com.galrebex.service.booking.ui.compose.common

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

@Composable
private fun PermissionRequestLauncher(
    permission: String,
    onPermissionGranted: () -> Unit,
    onPermissionRejected: () -> Unit
) {
    // Create a launcher for the permission request.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            handlePermissionResult(onPermissionGranted, onPermissionRejected, granted)
        }
    )

    // Launch the permission request effect.
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so the system request starts once each time this enters
        // composition, not on every recomposition.
        launchPermissionRequest(launcher, permission)
    }
}

private fun handlePermissionResult(
    onPermissionGranted: () -> Unit,
    onPermissionRejected: () -> Unit,
    granted: Boolean
) {
    if (granted) {
        onPermissionGranted()
    } else {
        onPermissionRejected()
    }
}

private fun launchPermissionRequest(
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    permission: String
) {
    launcher.launch(permission)
}

private fun String.isPermissionGranted(context: Context): Boolean =
    context.checkSelfPermission(this) == PackageManager.PERMISSION_GRANTED

/**
 * A composable function that requests a permission, and invokes the
 * granted/rejected callback depending on the result.
 */
@Composable
fun PermissionsRequest(
    permission: String,
    onRequest: (() -> Unit)? = null,
    onPermissionGranted: () -> Unit,
    onPermissionRejected: () -> Unit
) {
    val context = LocalContext.current

    // An already granted permission calls onPermissionGranted once and shows no system dialog.
    if (permission.isPermissionGranted(context)) {
        LaunchedEffect(permission) {
            onPermissionGranted()
        }
    } else {
        // A non-null onRequest returns Unit, not null, so the Elvis branch is skipped and no
        // system request is made. The launcher runs only when onRequest is null.
        onRequest?.invoke()
            ?: PermissionRequestLauncher(permission, onPermissionGranted, onPermissionRejected)
    }
}
