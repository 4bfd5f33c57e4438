/*
 * Body text composable that forwards to the design system's VolvoText, with the theme's primary
 * content colour and body typography as defaults.
 */
package text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.theme.DlsTheme
import app.ui.text2.VolvoText as volvoText

/**
 * A line of body text in the given colour, style and alignment.
 */
@Composable
fun TextBody(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = DlsTheme.colors.content.primary,
    style: TextStyle = DlsTheme.typography.body,
    alignment: TextAlign? = null,
) {
    // A null alignment is passed on unchanged, so volvoText decides the alignment.
    volvoText(
        modifier = modifier,
        text = text,
        color = color,
        style = style,
        textAlign = alignment,
    )
}
