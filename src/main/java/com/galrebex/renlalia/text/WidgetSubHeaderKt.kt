package com.galrebex.renlalia.text

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import c2.r_2
import theme.WidgetTheme

@Composable
fun WidgetSubHeader(
    modifier: GlanceModifier = GlanceModifier,
    text: String
) {
    // Same as WidgetHeader, but with size 12 and the theme's subheader color.
    VolvoWidgetText(
        modifier = modifier,
        text = text,
        fontSize = r_2.i(12),
        color = WidgetTheme.instance().colors().subHeaderTextColor()
    )
}
