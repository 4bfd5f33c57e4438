/*
 * Shows full-width body text, optionally bold, with medium spacing on the start, top and end
 * edges.
 */
package subscriptions.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.bold
import app.ui.text2.VolvoText as themedText
import theme.AppTheme

@Composable
fun SmallTextView(
    text: String,
    bold: Boolean,
) {
    themedText(
        text = text,
        style = if (bold) {
            AppTheme.typography.body.bold()
        } else {
            AppTheme.typography.body
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.medium,
                end = AppTheme.spacing.medium,
            ),
    )
}
