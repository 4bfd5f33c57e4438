/*
 * Shows a centred line of footnote-styled text across the full width, inset by medium spacing on
 * the start, top and end edges.
 */
package subscriptions.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.VolvoText as themedText
import theme.AppTheme

@Composable
fun FootnoteView(text: String) {
    themedText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.medium,
                end = AppTheme.spacing.medium,
            ),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.footnote,
    )
}
