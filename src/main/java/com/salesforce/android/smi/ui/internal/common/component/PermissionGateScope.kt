package com.salesforce.android.smi.ui.internal.common.component

/**
 * Permission Gate Scope
 *
 * Currently only supports a permission request action.
 */
internal data class PermissionGateScope(
    val requestPermissions: () -> Unit
)
