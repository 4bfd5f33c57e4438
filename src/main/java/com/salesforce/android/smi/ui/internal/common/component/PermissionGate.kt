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
    }
    // launch returns before the user answers, so the branch below reads the state from before this
    // request; the result callback only updates that state for later calls. A null permission
    // never launches and always takes onGranted.
    PermissionGateScope(
        requestPermissions = {
            // Launch the permission request whenever a permission is given.
            permission?.let { launcher.launch(it) }
            if (isPermissionGranted.value) {
                onGranted()
            } else {
                onDenied()
            }
        }
    ).content()
}
