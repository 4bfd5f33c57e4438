/*
 * Draws widget header text through WidgetText at 16sp in the primary foreground color, keeping
 * WidgetText's centered, normal-weight defaults.
 */
package widget.ui

import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import ui.widgetcolors.WidgetColorTokens

@Composable
fun WidgetHeader(
    modifier: GlanceModifier = GlanceModifier,
    text: String
) {
    WidgetText(
        modifier = modifier,
        text = text,
        fontSize = 16.sp,
        color = WidgetColorTokens.colors.foreground.primary
    )
}
