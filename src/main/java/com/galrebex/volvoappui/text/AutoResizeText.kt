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
import androidx.compose.ui.graphics.Color
import app.theme.toTextStyle as resolveTextStyle
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

/**
 * Provides automatic font-scaling until the content of a text composable fits the available space.
 * Each time the laid out text overflows, the font size is scaled down by [scaleFactor].
 *
 * @param modifier Modifier to apply to this layout node
 * @param text The text to be displayed.
 * @param maxLines An optional max lines for the text to span, wrapping if necessary.
 * @param alignment [TextAlign] The alignment of the text within the lines of the
 * paragraph.
 * @param color The color to apply to the text.
 * @param style The [TextStyle] to apply to the text.
 * @param overflow How overflow should be handled.
 * @param scaleFactor A numeric value that will apply granular control over the amount that a
 * font is scaled down until its content fits the available space. The larger the number
 * the more gradually the font scaling will be applied.
 */
@Composable
public fun AutoResizeText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    alignment: TextAlign = TextAlign.Justify,
    color: Color = VolvoTheme.Colors.foreground.secondary,
    style: TextStyle = resolveTextStyle(VolvoTheme.TextStyles.heading),
    overflow: TextOverflow? = TextOverflow.Ellipsis,
    scaleFactor: Float = 0.99f
) {
    // Reset when the text changes; for one text the factor compounds over layouts. Example: with
    // scale 0.99, ten layouts where hasVisualOverflow is true give 0.99^10 ≈ 0.904.
    var currentScale by remember(text) { mutableStateOf(1f) }
    // Always scales the incoming style's size, so shrinking comes only from currentScale.
    val finalTextStyle =
        style.copy(
            fontSize = style.fontSize * currentScale
        )

    volvoText(
        modifier = modifier,
        text = text,
        maxLines = maxLines,
        textAlign = alignment,
        color = color,
        style = finalTextStyle,
        overflow = overflow ?: TextOverflow.Clip,
        onTextLayout = {
            if (it.hasVisualOverflow) {
                // The state change recomposes and lays out again, repeating until hasVisualOverflow is false;
                // scaleFactor must be below 1 to shrink.
                currentScale *= scaleFactor
            }
        }
    )
}
