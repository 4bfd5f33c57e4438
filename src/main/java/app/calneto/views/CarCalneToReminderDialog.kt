package app.calneto.views

import app.resources2.StringResourceIds
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.volvoDialog

@Composable
fun CarCalneToReminderDialog(onDialogOkClicked: () -> Unit) {
    volvoDialog(
        title = stringResource(id = StringResourceIds.ota_feedback_1_title),
        text = stringResource(id = StringResourceIds.ota_feedback_1_text),
        primaryButtonText = stringResource(id = StringResourceIds.ota_feedback_button1),
        onPrimaryClick = { onDialogOkClicked() },
        onDismissClick = { onDialogOkClicked() },
        onSecondaryClick = { onDialogOkClicked() },
        isCancelable = false,
    )
}
