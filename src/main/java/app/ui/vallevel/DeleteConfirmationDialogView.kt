/*
 * Shows a delete confirmation dialog with a fixed localized title, a body text supplied by the
 * caller, an OK button and a Cancel button.
 */
package app.ui.vallevel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import dialog.VolvoDialog

@Composable
public fun DeleteConfirmationDialogView(
    deleteBodyDescription: String,
    onCancelClick: () -> Unit,
    onOkClick: () -> Unit,
) {
    // Dismissing the dialog goes to onCancelClick, the same as the Cancel button, so onOkClick
    // runs only from the OK button.
    VolvoDialog(
        title = stringResource(StringResourceIds.journal_actionConfirmation_delete_confirm),
        message = deleteBodyDescription,
        actionButtonText = stringResource(
            StringResourceIds.hmiCore_ok,
        ),
        onAction = { onOkClick() },
        secondaryActionText = stringResource(
            StringResourceIds.journal_actionConfirmation_cancel,
        ),
        onSecondaryAction = { onCancelClick() },
        onDismiss = { onCancelClick() },
    )
}
