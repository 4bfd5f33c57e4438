package widget.ui

import J0.v_2
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import ui.widgetcolors.WidgetColorTokens

@Composable
fun WidgetSubHeader(
    modifier: GlanceModifier = GlanceModifier,
    text: String
) {
    // Size 12 with secondary colour keeps this smaller and quieter than WidgetHeader.
    WidgetText(
        modifier = modifier,
        text = text,
        fontSize = v_2.i(12),
        color = WidgetColorTokens.colors.textColors().secondary()
    )
}
