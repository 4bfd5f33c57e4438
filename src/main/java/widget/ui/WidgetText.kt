/*
 * Shared Glance text composable that the header and sub-header build on; it folds size, color,
 * weight and alignment into one TextStyle, with normal weight and centered alignment unless the
 * caller overrides them.
 */
package widget.ui

import androidx.compose.ui.unit.TextUnit
import androidx.glance.unit.ColorProvider
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.text.Text
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle

@Composable
fun WidgetText(
    modifier: GlanceModifier = GlanceModifier,
    text: String,
    fontSize: TextUnit,
    color: ColorProvider,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign = TextAlign.Center
) {
    // The modifier is passed through unchanged, so all layout comes from the caller.
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign
        )
    )
}
