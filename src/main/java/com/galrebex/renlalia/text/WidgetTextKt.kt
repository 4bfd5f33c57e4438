/*
 * Shared Glance text composable that folds size, colour, weight and alignment into one TextStyle;
 * the header and subheader helpers call it with fixed sizes and theme colours.
 */
package com.galrebex.renlalia.text

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.glance.unit.ColorProvider

@Composable
fun VolvoWidgetText(
    modifier: GlanceModifier = GlanceModifier,
    text: String,
    fontSize: TextUnit,
    color: ColorProvider,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign = TextAlign.Center,
) {

    // Only these four style fields are set, so other TextStyle properties keep Glance defaults.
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
