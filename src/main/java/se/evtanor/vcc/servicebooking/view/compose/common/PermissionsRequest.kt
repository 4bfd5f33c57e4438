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
    // This is checked during composition, so on every recomposition a granted permission calls
    // onPermissionGranted again.
    if (permission.isPermissionGranted(LocalContext.current)) {
        onPermissionGranted()
    } else if (shouldShowRationale != null) {
        shouldShowRationale()
    } else {
        PermissionRequestLauncher(permission, onPermissionGranted, onPermissionRejected)
    }
}


fun String.isPermissionGranted(context: Context): Boolean =
    context.checkSelfPermission(this) == PackageManager.PERMISSION_GRANTED
