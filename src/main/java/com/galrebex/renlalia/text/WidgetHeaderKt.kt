/*
 * Renders a Glance widget header as 16 sp text in the theme's header colour, using
 * VolvoWidgetText's default normal weight and centred alignment.
 */
package com.galrebex.renlalia.text

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.compose.ui.unit.sp
import theme.WidgetTheme

@Composable
fun WidgetHeader(
    modifier: GlanceModifier = GlanceModifier,
    text: String
) {
    VolvoWidgetText(
        modifier = modifier,
        text = text,
        fontSize = 16.sp,
        color = WidgetTheme.instance().colors().headerTextColor()
    )
}
