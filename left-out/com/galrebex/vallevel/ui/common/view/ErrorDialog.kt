/*
 * Shows an error as an alert with a single action: a title, a description and one DialogButton.
 * That button's onClick handles both the button press and the dialog's dismiss request. The
 * confirm slot is left empty, so only the dismiss button appears. The preview renders the dialog
 * inside the app theme.
 */
package com.galrebex.vallevel.ui.common.view

import androidx.compose.runtime.Composable
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

/**
 * An empty composable, usable wherever a content slot has to be filled with nothing.
 */
internal val emptyContent: @Composable (() -> Unit) = {
}

// Sample error dialog with a no-op action.
internal val errorDialogContent: @Composable (() -> Unit) = {
    ErrorDialog(
        title = "Title",
        description = "Description",
        cancelButton = DialogButton({}, "OK"),
    )
}

/**
 * page showing error dialog
 * @param title title of the error message
 * @param description description of the error message
 * @param cancelButton text and action of the dismiss button on the error dialog
 */
@Composable
fun ErrorDialog(title: String, description: String, cancelButton: DialogButton) {
    // onDismissRequest reuses cancelButton.onClick, so back presses and outside taps run the same
    // action as the button. The dialog has no visibility flag of its own and stays until the
    // caller stops composing it.
    AlertDialog(
        onDismissRequest = cancelButton.onClick,
        confirmButton = {},
        modifier = Modifier.testTag("errorDialogMainContent"),
        dismissButton = {
            TextButton(
                onClick = cancelButton.onClick,
                modifier = Modifier.testTag("errorDialogActionButton")
            ) {
                // The label is cancelButton.text exactly as passed, not a resource lookup, so any
                // localisation is up to the caller.
                VolvoText(
                    text = cancelButton.text,
                    color = VolvoTheme.colors.content.accent
                )
            }
        },
        title = {
            VolvoText(
                text = title,
                color = VolvoTheme.colors.content.primary,
                style = VolvoTheme.typography.body.emphasise()
            )
        },
        text = {
            VolvoText(
                text = description,
                color = VolvoTheme.colors.content.primary,
                style = VolvoTheme.typography.body
            )
        },
        backgroundColor = VolvoTheme.colors.background.elevated.primary
    )
}

@Preview
@Composable
fun DefaultPreview() {
    VolvoAppTheme {
        ErrorDialog(
            title = "Error title",
            description = "Here you will find a description for your error.",
            cancelButton = DialogButton({}, "CLOSE")
        )
    }
}
