/*
 * Holds one composable that renders ChatFeedAlertDialog with fixed failed-send text. Confirm and
 * dismiss are empty, so its buttons do nothing.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable

object AlertDialogLambdas {
    internal val lambda1: @Composable () -> Unit = {
        val text = "Message failed to send. Retry?"
        ChatFeedAlertDialog(
            title = "Message Failed",
            text = text,
            confirm = {},
            dismiss = {}
        )
    }
}
