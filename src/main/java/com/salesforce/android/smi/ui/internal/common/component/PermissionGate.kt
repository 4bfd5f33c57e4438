package com.salesforce.android.smi.ui.internal.common.component

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisallowComposableCalls
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * PermissionGate allows necessary permission verification through an internally built control flow based on permission requirements.
 *
 * begins with a composable that takes internal state as input via 'content'
 * Determine if an activityResult is for a permission request via 'permission'
 * Offer handlers for permission denied and granted options separately
 */
@Composable
internal fun PermissionGate(
    permission: String?,
    onDenied: @DisallowComposableCalls () -> Unit,
    onGranted: @DisallowComposableCalls () -> Unit,
    content: @Composable PermissionGateScope.() -> Unit
) {
    val context: Context = LocalContext.current
    // Computed once when first composed; a null permission counts as granted, and a later change
    // to permission is not rechecked here.
    val isPermissionGranted = remember {
        // Check for permission upfront
        val hasPermission = permission == null || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        mutableStateOf(hasPermission)
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        isPermissionGranted.value = isGranted
        if (isGranted) {
            onGranted()
        } else {
            onDenied()
        }
    }
    // A null or already granted permission takes onGranted straight away; otherwise the request is
    // launched and the result callback records the answer and takes onGranted or onDenied.
    PermissionGateScope(
        requestPermissions = {
            // Launch the permission request only when it is not yet granted.
            if (permission == null || isPermissionGranted.value) {
                onGranted()
            } else {
                launcher.launch(permission)
            }
        }
    ).content()
}
