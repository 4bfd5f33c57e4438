/*
 * Shows a modal alert explaining that the car tries to update all applications at startup, and
 * that scheduled or parked-and-charging updates may suit some applications better. The caller
 * passes one callback, which runs on the Close button and on dismissal alike, so hiding the dialog
 * is the caller's job.
 */
package com.galrebex.car.software.ui.calneto.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * Keeps no visibility state of its own and stays on screen while the caller keeps it in
 * composition.
 */
@Composable
fun CarCalneToReminderDialog(onDialogOkClicked: () -> Unit) {
    // Dismissal reuses the Close callback, so tapping outside or pressing back acts exactly like
    // pressing Close.
    AlertDialog(
        onDismissRequest = { onDialogOkClicked() },
        confirmButton = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A themed divider sits above the centred Close button, inside a full-width
                // column.
                Divider(
                    color = VolvoTheme.colors.border.divider,
                )
                Button(
                    onClick = onDialogOkClicked,
                ) {
                    Text(
                        text = "Close",
                    )
                }
            }
        },
        title = {
            FeedbackTitle(
                text = "Software update during startup",
            )
        },
        text = {
            FeedbackText(
                text = "Note that when the car starts up, " +
                    "it attempts to update " +
                    "all applications immediately. \n\n" +
                    "This is often " +
                    "the most time efficient to allow updating to be done before " +
                    "a driver intends to use the car. \n\n" +
                    "However, for certain applications, it may be preferred to update on " +
                    "a scheduled basis or when the car is parked and charging.",
            )
        },
    )
}

/**
 * Wraps the dialog in the app theme, so the divider's theme colour resolves, and passes a no-op
 * callback.
 */
@Preview(showBackground = true)
@Composable
fun CarCalneToReminderDialogPreview() {
    VolvoAppTheme {
        CarCalneToReminderDialog(onDialogOkClicked = {})
    }
}
