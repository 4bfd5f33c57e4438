package com.salesforce.android.smi.ui.internal.common.component

import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView

private const val LETTER_SPACING_MULTI = 0.08F
private const val LINE_SPACING_MULTI = 0.78F

/**
 * A Text Composable which automatically styles links in the provided [text].
 *
 * @param text The string which which may contain links that should be styled
 * @param modifier [Modifier] to be applied to this layout node.
 * @param color [Color] to apply to the text that is not clickable
 * @param linkColor [Color] to apply to clickable links in the text
 * @param style [TextStyle] to use to style the text
 * @param textIsSelectable Whether the text can be selected through touch interactions
 */
@Composable
fun AutoLinkText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    linkColor: Color = color,
    style: TextStyle = LocalTextStyle.current,
    textIsSelectable: Boolean = false,
) {
    val context = LocalContext.current
    // Remembered so the factory hands back the same TextView on every recomposition.
    val textView = remember { TextView(context) }

    AndroidView(
        factory = { textView },
        modifier = modifier,
    ) {
        it.setAutoLinkMask(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        it.setTextIsSelectable(textIsSelectable)
        it.setLinksClickable(true)

        it.setTextColor(color.toArgb())
        it.setLinkTextColor(linkColor.toArgb())

        it.setTextSize(style.fontSize.value)
        it.contentDescription = text
        // TextView letter spacing is in ems, so 1.0 sp becomes 0.08 em.
        it.letterSpacing = style.letterSpacing.value * LETTER_SPACING_MULTI
        // Line height is added as extra spacing, then line height is scaled by 0.78.
        it.setLineSpacing(style.lineHeight.value, LINE_SPACING_MULTI)

        // Set the text last: TextView applies the auto-link mask when text is assigned, so the
        // mask from above must already be in place.
        it.text = text
    }
}
