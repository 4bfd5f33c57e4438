/*
 * Shows a modal alert for an inbox loading error, with a title, a body and one OK button.
 */
package com.galrebex.communication.inbox.ui.legacy.views.error

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import resources.StringResources

@Composable
internal fun InboxErrorDialogView(onDismissErrorDialogClicked: () -> Unit) {
    // The OK button and any dismiss request both call the same callback. The dialog stays on
    // screen until the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismissErrorDialogClicked,
        confirmButton = {
            TextButton(onDismissErrorDialogClicked) {
                Text(stringResource(StringResources.global_ok_button))
            }
        },
        modifier = Modifier.testTag("ERROR_DIALOG_VIEW"),
        title = { Text(stringResource(StringResources.notificationCenter_loading_error_title)) },
        text = { Text(stringResource(StringResources.notificationCenter_partial_loading_error_body)) }
    )
}
