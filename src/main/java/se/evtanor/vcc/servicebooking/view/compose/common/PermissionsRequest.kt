/*
 * Asks for one Android runtime permission from Compose and reports the outcome through callbacks.
 * PermissionsRequest checks the current grant first, and only when it is missing and no rationale
 * callback is given does PermissionRequestLauncher open the system dialog.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import android.content.Context
import android.content.pm.PackageManager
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
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            onPermissionGranted()
        } else {
            onPermissionRejected()
        }
    }

    // Keyed on Unit, the launch runs when this composable first enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        launcher.launch(permission)
    }
}

@Composable
fun PermissionsRequest(
    permission: String,
    shouldShowRationale: (() -> Unit)? = null,
    onPermissionGranted: () -> Unit,
    onPermissionRejected: () -> Unit
) {
    // A granted permission calls onPermissionGranted once, not on every recomposition.
    if (permission.isPermissionGranted(LocalContext.current)) {
        LaunchedEffect(permission) {
            onPermissionGranted()
        }
    } else if (shouldShowRationale != null) {
        // Called directly during composition, so it may run again on each recomposition while the
        // permission is still missing.
        shouldShowRationale()
    } else {
        PermissionRequestLauncher(permission, onPermissionGranted, onPermissionRejected)
    }
}


fun String.isPermissionGranted(context: Context): Boolean =
    context.checkSelfPermission(this) == PackageManager.PERMISSION_GRANTED
