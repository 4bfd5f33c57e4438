/*
 * Draws smaller widget sub-header text through WidgetText at 12sp in the secondary foreground
 * color, keeping its centered, normal-weight defaults.
 */
package widget.ui

import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import ui.widgetcolors.WidgetColorTokens

@Composable
fun WidgetSubHeader(
    modifier: GlanceModifier = GlanceModifier,
    text: String
) {
    WidgetText(
        modifier = modifier,
        text = text,
        fontSize = 12.sp,
        color = WidgetColorTokens.colors.foreground.secondary
    )
}
