/*
 * Shows a dialog that cannot be dismissed, with one action button and the reminder title and
 * message text.
 */
package app.calneto.views

import app.resources2.StringResourceIds
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.VolvoDialog as volvoDialog

@Composable
fun CarCalneToReminderDialog(onDialogOkClicked: () -> Unit) {
    volvoDialog(
        title = stringResource(id = StringResourceIds.ota_feedback_1_title),
        message = stringResource(id = StringResourceIds.ota_feedback_1_text),
        actionButtonText = stringResource(id = StringResourceIds.ota_feedback_button1),
        onAction = { onDialogOkClicked() },
        onDismiss = { onDialogOkClicked() },
        onSecondaryAction = { onDialogOkClicked() },
        dismissible = false,
    )
}
