/*
 * Shows a modal alert dialog with a description, a confirm button and a cancel button, and
 * forwards their clicks to the caller's onConfirm and onCancel. The confirm label defaults to the
 * localized retry string. The cancel label comes from the shared singleton composable. Each part
 * carries its own test tag so UI tests can find it.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources

@Composable
fun ShowAlertDialog(
    description: String,
    actionBtnLabel: String = stringResource(id = StringResources.fenriTix_remote_confirm_error_retry),
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    val defaultModifier = Modifier.testTag("Go to other app alert dialog")
    // onDismissRequest is empty, so tapping outside or pressing back does not close the dialog; it
    // stays on screen for as long as the caller keeps composing ShowAlertDialog.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            val modifierConfirm = Modifier.testTag("retry button")
            TextButton(onClick = onConfirm, modifier = modifierConfirm) {
                // Uses the same primary button color as the cancel label, so both buttons look
                // alike.
                VolvoText(
                    text = actionBtnLabel,
                    color = VolvoTheme.colors.button.primary
                )
            }
        },
        modifier = defaultModifier,
        dismissButton = {
            val modifierCancel = Modifier.testTag("cancel button")
            TextButton(
                onClick = onCancel,
                modifier = modifierCancel,
                content = ComposableSingletonsSkipToOtherAppAlertDialogKt.cancelButtonComposable
            )
        },
        text = {
            VolvoText(
                modifier = Modifier.testTag("Go to other app description"),
                text = description,
                style = VolvoTheme.typography.body
            )
        }
    )
}
