package app.ui.vallevel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import dialog.volvoDialog

/**
 * Tapping outside or back-dismissing is treated the same as cancel. onCancelClick therefore runs
 * for both paths and must tolerate either trigger.
 */
@Composable
public fun DeleteConfirmationDialogView(
    deleteBodyDescription: String,
    onCancelClick: () -> Unit,
    onOkClick: () -> Unit,
) {
    volvoDialog(
        dialogTitle = stringResource(StringResourceIds.journal_actionConfirmation_delete_confirm),
        dialogBody = deleteBodyDescription,
        positiveButtonText = stringResource(
            StringResourceIds.hmiCore_ok,
        ),
        onPositiveButtonClick = { onOkClick() },
        negativeButtonText = stringResource(
            StringResourceIds.journal_actionConfirmation_cancel,
        ),
        onNegativeButtonClick = { onCancelClick() },
        onDismissRequest = { onCancelClick() },
    )
}
