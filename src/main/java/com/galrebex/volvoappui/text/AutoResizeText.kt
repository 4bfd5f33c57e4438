package com.galrebex.volvoappui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextAlign
import styles.resolveTextStyle
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

/**
 * Provides automatic font-scaling until the content of a text composable fits the available space.
 * Each time the laid out text overflows, the font size is scaled down by [scale].
 *
 * @param modifier Modifier to apply to this layout node
 * @param text The text to be displayed.
 * @param maxLines An optional max lines for the text to span, wrapping if necessary.
 * @param alignment [TextAlign] The alignment of the text within the lines of the
 * paragraph.
 * @param color The color to apply to the text.
 * @param style The [TextStyle] to apply to the text.
 * @param overflow How overflow should be handled.
 * @param scale A numeric value that will apply granular control over the amount that a
 * font is scaled down until its content fits the available space. The larger the number
 * the more gradually the font scaling will be applied.
 */
@Composable
public fun AutoReSizeText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    alignment: TextAlign = TextAlign.Justify,
    color: Long = VolvoTheme.Colors.foreground.secondary,
    style: TextStyle = resolveTextStyle(VolvoTheme.TextStyles.heading),
    overflow: TextOverflow? = TextOverflow.Ellipsis,
    scale: Float = 0.99f
) {
    // Remembered and never reset, so the factor compounds over layouts. Example: with scale 0.99,
    // ten layouts where i() is true give 0.99^10 ≈ 0.904.
    var scaleFactor by remember { mutableStateOf(1f) }
    // Always scales the incoming style's size, so shrinking comes only from scaleFactor.
    val finalTextStyle =
        style.copy(
            fontSize = style.fontSize * scaleFactor
        )

    volvoText(
        modifier = modifier,
        text = text,
        maxLines = maxLines,
        alignment = alignment,
        color = color,
        style = finalTextStyle,
        overflow = overflow,
        onTextLayout = {
            if (it.i()) {
                // The state change recomposes and lays out again, repeating until i() is false;
                // scale must be below 1 to shrink.
                scaleFactor *= scale
            }
        }
    )
}
