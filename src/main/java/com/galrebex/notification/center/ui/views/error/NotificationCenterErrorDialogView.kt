package com.galrebex.notification.center.ui.views.error

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galrebex.notification.center.ui.Strings

/**
 * Renders a view that handles dialog loading error events.
 *
 * This composable has the following characteristics:
 * - It wraps the composable [AlertDialog]
 *
 * @param onDismissErrorDialogClicked Provides a callback when the dismiss button is clicked.
 */
@Composable
internal fun NotificationCenterErrorDialogView(
    onDismissErrorDialogClicked: () -> Unit,
) {
    // Back press and taps outside the dialog call the same callback as the OK button, so every way
    // of closing ends in one handler. No dismissButton is set, so OK is the only button.
    AlertDialog(
        onDismissRequest = onDismissErrorDialogClicked,
        confirmButton = {
            TextButton(
                onClick = onDismissErrorDialogClicked,
            ) {
                Text(text = stringResource(Strings.global_ok_button))
            }
        },
        modifier = Modifier.testTag("ERROR_DIALOG_VIEW"),
        title = {
            Text(text = stringResource(Strings.notificationCenter_loading_error_title))
        },
        text = {
            Text(text = stringResource(Strings.notificationCenter_partial_loading_error_body))
        },
    )
}
