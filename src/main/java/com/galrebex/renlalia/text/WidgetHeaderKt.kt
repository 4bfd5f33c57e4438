package com.galrebex.renlalia.text

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import c2.r_2
import theme.WidgetTheme

@Composable
fun WidgetHeader(
    modifier: GlanceModifier = GlanceModifier,
    text: String
) {
    // Header text uses size 16 and the theme's header color; the subheader uses 12.
    VolvoWidgetText(
        modifier = modifier,
        text = text,
        fontSize = r_2.i(16),
        color = WidgetTheme.instance().colors().headerTextColor()
    )
}
