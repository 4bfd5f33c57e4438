/*
 * Shows a generic error dialog with a localized title, a localized message and an OK button. It
 * sits centered in a Box sized by the caller's modifier, and pressing OK calls onAction.
 */
package app.ui.vallevel

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import dialog.VolvoDialog

@Composable
public fun ErrorAlertDialogComposeView(
    modifier: Modifier,
    onAction: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Passing dismissible = false and showCloseIcon = false asks VolvoDialog for no dismiss
        // gesture and no close icon. That leaves onAction as the only handler passed in.
        VolvoDialog(
            title = stringResource(
                StringResourceIds.journal_generic_error_title,
            ),
            message = stringResource(
                StringResourceIds.journal_generic_error_message,
            ),
            actionButtonText = stringResource(
                StringResourceIds.hmiCore_ok,
            ),
            onAction = onAction,
            dismissible = false,
            showCloseIcon = false,
        )
    }
}
