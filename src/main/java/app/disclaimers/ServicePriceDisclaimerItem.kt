/*
 * Renders one disclaimer as a single right-aligned caption line: the number, then a space, then
 * the text.
 */
package app.disclaimers

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
fun ServicePriceDisclaimerItem(
    number: Int,
    normalContent: String
) {
    VolvoText(
        style = VolvoTheme.typography.caption,
        text = "$number $normalContent",
        textAlign = TextAlign.End
    )
}
