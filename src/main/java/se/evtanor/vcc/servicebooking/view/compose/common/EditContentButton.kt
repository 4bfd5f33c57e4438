/*
 * Draws link-styled text, centered horizontally in its parent column, that calls onClick when
 * tapped. The ColumnScope receiver is needed for the align modifier.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun ColumnScope.EditContentButton(
    text: String,
    onClick: () -> Unit
) {
    // Padding comes before clickable, so the padded margin lies outside the click area and only
    // the text itself reacts to taps.
    VolvoText(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.spacing.buttonHorizontal,
                vertical = VolvoTheme.spacing.buttonVertical
            )
            .align(alignment = Alignment.CenterHorizontally)
            .clickable(onClick = onClick),
        text = text,
        style = VolvoTheme.typography.link,
        color = VolvoTheme.colors.foreground.interactive
    )
}
