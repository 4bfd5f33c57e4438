package com.galrebex.renlalia.text

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import c2.q
import y3.a_2

/**
 * Shared renderer for widget text. Font weight and alignment arrive as Int codes and are turned
 * back into Glance types when the style is built.
 */
@Composable
fun VolvoWidgetText(
    modifier: GlanceModifier = GlanceModifier,
    text: String,
    fontSize: Long,
    color: a_2,
    fontWeight: Int = FontWeight.b.c(),
    textAlign: Int = TextAlign.b.a(),
) {

    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = q.b(fontSize),
            fontWeight = FontWeight.d(fontWeight),
            textAlign = TextAlign.f(textAlign)
        )
    )
}
