/*
 * Renders a modal alert for a failed charge attempt, with a caller-supplied title and description
 * plus retry and cancel buttons. The dialog holds no state of its own. Each button only invokes
 * its callback, so the caller must stop composing this function to close the dialog.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.theme.toTextStyle
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.theme.VolvoTheme

/**
 * retryText defaults to a string resource read during composition, so callers may pass another
 * label without losing the default.
 */
@Composable
fun ShowChargeAlertDialog(
    title: String,
    description: String,
    retryText: String = stringResource(StringResourceIds.fenriTix_remote_confirm_error_retry),
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // The empty onDismissRequest means back presses and outside taps leave the dialog open, so
    // only the two buttons can act.
    AlertDialog(
        onDismissRequest = { /* Not used */ },
        title = {
            volvoText(
                modifier = Modifier.withTestTagAsResourceId("Unable to charge title"),
                text = title,
                color = VolvoTheme.color.text.primary,
                style = toTextStyle(VolvoTheme.typography.heading)
            )
        },
        text = {
            volvoText(
                modifier = Modifier.withTestTagAsResourceId(
                    "Unable to charge description"
                ),
                text = description
            )
        },
        confirmButton = {
            TextButton(
                modifier = Modifier.withTestTagAsResourceId("retry button"),
                onClick = onConfirm
            ) {
                volvoText(
                    text = retryText,
                    color = VolvoTheme.color.text.action
                )
            }
        },
        dismissButton = {
            TextButton(
                modifier = Modifier.withTestTagAsResourceId("cancel button"),
                onClick = onCancel
            ) {
                // Unlike the retry label, the cancel label cannot be overridden because it always
                // comes from the app's common string resource.
                volvoText(
                    text = stringResource(se.evtanor.vcc.R.string.common_actions_cancel),
                    color = VolvoTheme.color.text.action
                )
            }
        },
        backgroundColor = VolvoTheme.color.background.surface,
        modifier = Modifier.withTestTagAsResourceId("Unable to charge alert dialog")
    )
}
