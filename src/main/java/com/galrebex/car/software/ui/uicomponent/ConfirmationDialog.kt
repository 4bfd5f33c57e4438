package com.galrebex.car.software.ui.uicomponent

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import se.evtanor.vcc.R

/**
 * A reusable dialog composable for presenting confirmation dialogs.
 *
 * This composable displays an alert dialog with a title, body text, and two buttons: confirm and dismiss. It is
 * typically used to gather user confirmation for a specific action.
 *
 * @param title The string resource ID for the dialog's title.
 * @param text The string resource ID for the dialog's body text.
 * @param onConfirmationDialogDismissRequest Callback to be invoked when the dialog is dismissed, either through the
 *   dismiss button or by a dismiss request (e.g., by tapping outside the dialog).
 * @param onConfirmationDialogConfirmButtonClicked Callback to be invoked when the user clicks the confirm button.
 */
@Composable
fun ConfirmationDialog(
    @StringRes title: Int,
    @StringRes text: Int,
    onConfirmationDialogDismissRequest: () -> Unit,
    onConfirmationDialogConfirmButtonClicked: () -> Unit,
) {
    // The dialog keeps no visibility state of its own. It stays on screen until the caller stops
    // composing it, so the callbacks must do that.
    AlertDialog(
        onDismissRequest = { onConfirmationDialogDismissRequest() },
        confirmButton = {
            Button(
                onClick = { onConfirmationDialogConfirmButtonClicked() },
            ) {
                // The confirm label comes from this module's resources rather than a parameter, so
                // every confirmation dialog shows the same wording.
                PrimaryText(text = stringResource(id = R.string.confirmation_confirm_button_label))
            }
        },
        dismissButton = {
            Button(
                onClick = { onConfirmationDialogDismissRequest() },
            ) {
                // Cancel reuses the dismiss callback, so callers cannot tell a cancel tap from an
                // outside tap or back press.
                SecondaryText(text = stringResource(id = R.string.confirmation_cancel_button_label))
            }
        },
        title = {
            VolvoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = title),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.title.emphasise(),
                textAlign = TextAlign.Center,
            )
        },
        text = {
            VolvoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = text),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        },
    )
}

/**
 * Preview composable for the [ConfirmationDialog].
 */
@ColorSchemeAndFontScalePreview
@Composable
fun ConfirmationDialogPreview() {
    // The theme wrapper supplies the VolvoTheme colors and typography that the dialog reads.
    VolvoAppTheme {
        // With empty callbacks, the buttons in the preview do nothing and the dialog never closes.
        ConfirmationDialog(
            title = R.string.confirmation_go_back_to_progress_dialog_title,
            text = R.string.confirmation_go_back_to_progress_dialog_text,
            onConfirmationDialogDismissRequest = {},
            onConfirmationDialogConfirmButtonClicked = {},
        )
    }
}
