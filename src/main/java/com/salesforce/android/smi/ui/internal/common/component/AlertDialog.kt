/*
 * Shows a two-button Material 3 alert dialog in the chat feed's branding colors. The overload that
 * takes resource IDs resolves each one with stringResource and passes the text to the String
 * overload, which builds the AlertDialog. The confirm button calls onConfirm, while the dismiss
 * button and any dismiss request both call onDismiss. The title slot also lightens the window dim
 * behind the dialog.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.salesforce.android.smi.ui.R as AppResources
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Labels default to the cancel and form-submit string resources and are resolved during
 * composition, so they follow the current locale.
 */
@Composable
fun ChatFeedAlertDialog(
    @StringRes title: Int,
    @StringRes text: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    @StringRes dismissText: Int = AppResources.string.smi_action_cancel,
    @StringRes confirmText: Int = AppResources.string.smi_form_message_footer_submit,
    properties: DialogProperties = DialogProperties(),
) {
    ChatFeedAlertDialog(
        title = stringResource(id = title),
        text = stringResource(id = text),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        dismissText = stringResource(id = dismissText),
        confirmText = stringResource(id = confirmText),
        properties = properties
    )
}


/**
 * The String defaults read the same two resources, so leaving them out gives the same labels as
 * the resource-ID overload.
 */
@Composable
fun ChatFeedAlertDialog(
    title: String,
    text: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    dismissText: String = stringResource(id = AppResources.string.smi_action_cancel),
    confirmText: String = stringResource(id = AppResources.string.smi_form_message_footer_submit),
    properties: DialogProperties = DialogProperties(),
) {
    // Back presses and outside taps, when the properties allow them, go through onDismissRequest
    // to onDismiss, the same path as the Cancel button. The title lambda reads LocalView, and when
    // that view's parent is a DialogWindowProvider it sets the window dim to 0.2. This runs again
    // on each recomposition of the title, and if the cast fails the dim stays unchanged.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = MaterialTheme.branding.common.buttonText
                )
            ) {
                Text(confirmText)
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = MaterialTheme.branding.common.buttonText
                )
            ) {
                Text(dismissText)
            }
        },
        text = {
            Text(
                text = text,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.branding.common.cardSubheaderText,
            )
        },
        title = {
            val view = LocalView.current
            val parentView = view.parent
            // Lighten the scrim behind the dialog window
            (parentView as? DialogWindowProvider)?.window?.setDimAmount(0.2F)
            Text(
                text = title,
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.branding.common.cardHeadlineText,
            )
        },
        containerColor = MaterialTheme.branding.common.cardBackground,
        properties = properties,
    )
}

/**
 * The annotation keeps this preview out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ChatFeedAlertDialogPreview() {
    SMITheme {
        // Uses the default button labels and no-op callbacks.
        ChatFeedAlertDialog(
            title = "This is a dialog",
            text = "Do you want to continue",
            onDismiss = {},
            onConfirm = {},
        )
    }
}
