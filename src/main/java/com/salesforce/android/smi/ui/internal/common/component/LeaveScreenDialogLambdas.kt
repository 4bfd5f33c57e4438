/*
 * Renders LeaveScreenDialog with a fixed title, subtitle and button labels. The leave and cancel
 * handlers are empty, so choosing either does nothing.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable

object LeaveScreenDialogLambdas {
    internal val lambda1: @Composable () -> Unit = {
        LeaveScreenDialog(
            title = "Title",
            subTitle = "Subtitle text block",
            leaveText = "Leave",
            cancelText = "Cancel",
            onLeaveSelected = {},
            onCancelSelected = {},
        )
    }
}
