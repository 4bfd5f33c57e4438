package com.salesforce.android.smi.ui.internal.common.component

/**
 * A scope which can control being in and out of immersive mode and show a snack bar.
 *
 * @param isInImmersiveMode Is the Activity in immersive mode.
 * @param toggleMode Method to toggle immersive mode.
 * @param showSnackBar Method to show a snack bar with an error message.
 */
internal data class ImmersibleScreenScope(
    val isInImmersiveMode: Boolean,
    val toggleMode: () -> Unit,
    val showSnackBar: (message: String) -> Unit,
)
