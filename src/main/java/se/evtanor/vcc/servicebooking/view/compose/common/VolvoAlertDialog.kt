package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources

@Composable
fun VolvoAlertDialog(
    /** Title of the alert */
    dialogTitle: String,
    /** Text to display inside the alert, optional */
    dialogText: String = "",
    /** Block executed when a user presses the confirm button */
    onConfirmation: () -> Unit,
    /** Block executed when a user presses the dismiss button */
    onDismissRequest: () -> Unit = {},
    @StringRes
    /** StringRes of the confirmation button text, OK by default */
    confirmButtonTextResource: Int = StringResources.serviceBooking_ok,
    @StringRes
    /** StringRes of the dismissal button text, CANCEL by default */
    dismissButtonTextResource: Int = StringResources.serviceBooking_cancel,
) {
    // The dismiss button and a back press or outside tap both run onDismissRequest. With the
    // default empty block none of them closes the dialog, because it stays shown for as long as
    // the caller keeps composing it.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = onConfirmation,
            ) {
                // Confirming only runs onConfirmation and never onDismissRequest, so that block
                // must also hide the dialog.
                VolvoText(text = stringResource(confirmButtonTextResource))
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismissRequest,
            ) {
                VolvoText(text = stringResource(dismissButtonTextResource))
            }
        },
        title = {
            VolvoText(text = dialogTitle, style = VolvoTheme.TYPOGRAPHY.typographyTitle07)
        },
        text = {
            // The text slot is always present; it stays empty for a blank dialog text
            if (dialogText.isNotBlank()) {
                VolvoText(
                    text = dialogText,
                )
            }
        },
    )
}
