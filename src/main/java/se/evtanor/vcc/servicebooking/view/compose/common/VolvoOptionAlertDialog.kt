/*
 * Shows a modal dialog with a title above a scrollable list of text options, and reports which
 * option was tapped by its position. The caller supplies the labels and two callbacks. The dialog
 * keeps no state of its own.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * onOptionSelected gets the zero-based position in options. Nothing here closes the dialog after a
 * tap: it stays on screen until the caller stops composing it.
 */
@Composable
fun VolvoOptionAlertDialog(
    title: String,
    options: List<String>,
    onDismissRequest: () -> Unit = {},
    onOptionSelected: (optionIndex: Int) -> Unit,
) {
    // With the default no-op onDismissRequest, back presses and outside taps leave the dialog
    // open.
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        // The card spans the dialog width, inset by the large margin on every side.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(VolvoTheme.margins.l),
            shape = RoundedCornerShape(VolvoTheme.margins.sm),
        ) {
            Column(
                modifier = Modifier.padding(VolvoTheme.margins.sm),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VolvoText(
                    text = title,
                    style = VolvoTheme.typography.title
                )
                Spacer(modifier = Modifier.height(VolvoTheme.margins.sm))
                // LazyColumn composes only the rows in view, so a long options list scrolls inside
                // the card.
                LazyColumn {
                    // Rows are keyed by position, so with options ["A", "B"] a tap on the second
                    // row calls onOptionSelected(1). An empty list shows the title alone. selected
                    // is always false, so each row acts only as a click target.
                    items(options.size) { index ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .selectable(
                                    selected = false,
                                    onClick = {
                                        onOptionSelected(index)
                                    }
                                )
                                .padding(
                                    vertical = VolvoTheme.margins.md,
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            VolvoText(text = options[index])
                        }
                    }
                }
            }
        }
    }
}
