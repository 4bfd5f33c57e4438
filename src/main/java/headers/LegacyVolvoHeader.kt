/*
 * Renders a header line of text whose typography and alignment depend on the header type.
 * LegacyVolvoHeader first resolves a horizontal alignment and turns it into a text alignment. It
 * then picks a typography style and hands everything to CoreHeaderText, which draws the text and
 * also records the alignment and colour in semantics. Section headers are always centred and use
 * the section header typography, while other types use the caller's alignment or Start.
 */
package headers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.navigation.headers.HeaderType
import com.galrebex.torravan.utils.horizontalAlignment
import com.galrebex.torravan.utils.textColor
import app.ui.text2.VolvoText as volvoText
import app.theme.DlsTheme
import app.theme.toTextStyle

@Composable
@Deprecated("")
fun LegacyVolvoHeader(
    modifier: Modifier = Modifier,
    headerType: HeaderType,
    text: String = "",
    alignment: Alignment.Horizontal? = null,
) {
    val dlsTheme = DlsTheme
    val horizontalAlignment = resolveAlignment(headerType, alignment)
    // Only CenterHorizontally gives centred text, so any other resolved alignment, End included,
    // produces TextAlign.Start.
    val textAlignment = if (horizontalAlignment == Alignment.CenterHorizontally) TextAlign.Center else TextAlign.Start

    // Padding comes before fillMaxWidth, so the text fills the width left inside the theme's
    // horizontal margins.
    CoreHeaderText(
        text = text,
        style = getTextStyle(headerType),
        color = dlsTheme.colors.text.primary,
        alignment = horizontalAlignment,
        textAlign = textAlignment,
        modifier = modifier
            .padding(
                horizontal = dlsTheme.spacing.horizontalMargin,
            )
            .fillMaxWidth()
    )
}

/**
 * A Section header ignores the alignment passed in, so Section with End still gives
 * CenterHorizontally. Any other type with null gives Start.
 */
private fun resolveAlignment(headerType: HeaderType, alignment: Alignment.Horizontal?): Alignment.Horizontal = when (headerType) {
    HeaderType.Section -> Alignment.CenterHorizontally
    else -> alignment ?: Alignment.Start
}

@Composable
private fun getTextStyle(headerType: HeaderType): TextStyle {
    return when (headerType) {
        HeaderType.Section -> toTextStyle(DlsTheme.typography.sectionHeader)
        else -> toTextStyle(DlsTheme.typography.header)
    }
}

@Composable
private fun CoreHeaderText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    color: Color,
    alignment: Alignment.Horizontal,
    textAlign: TextAlign,
) {
    volvoText(
        modifier = modifier.then(
            Modifier.semantics {
                // Writes the resolved alignment and colour as semantics properties, so they can be
                // read from the semantics tree next to the drawn text.
                horizontalAlignment = alignment
                textColor = color
            }
        ),
        text = text,
        style = style,
        color = color,
        textAlign = textAlign,
    )
}
