/*
 * Renders a Glance widget subheader as 12 sp text in the theme's subheader colour, using
 * VolvoWidgetText's default normal weight and centred alignment.
 */
package com.galrebex.renlalia.text

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.compose.ui.unit.sp
import theme.WidgetTheme

@Composable
fun WidgetSubHeader(
    modifier: GlanceModifier = GlanceModifier,
    text: String
) {
    VolvoWidgetText(
        modifier = modifier,
        text = text,
        fontSize = 12.sp,
        color = WidgetTheme.instance().colors().subHeaderTextColor()
    )
}
