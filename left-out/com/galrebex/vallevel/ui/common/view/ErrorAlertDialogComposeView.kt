/*
 * Shows a generic error alert only while the status is Visible, with fixed localized title and
 * message and one OK action that calls the caller's callback.
 */
package com.galrebex.vallevel.ui.common.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.ErrorDialogStatus
import resources.StringResources

@Composable
fun ErrorAlertDialogComposeView(
    errorDialogStatus: ErrorDialogStatus,
    onAction: () -> Unit,
) {
    // This composable keeps no state, so the dialog disappears only when the caller passes a
    // non-Visible status.
    if (errorDialogStatus is ErrorDialogStatus.Visible) {
        ErrorDialog(
            title = stringResource(StringResources.journal_generic_error_title),
            message = stringResource(StringResources.journal_generic_error_message),
            action =
                ErrorDialogAction(
                    label = stringResource(StringResources.hmiCore_ok),
                    onClick = onAction,
                ),
        )
    }
}
