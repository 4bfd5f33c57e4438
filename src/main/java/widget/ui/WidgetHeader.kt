package widget.ui

import J0.v_2
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import ui.widgetcolors.WidgetColorTokens

@Composable
fun WidgetHeader(
    modifier: GlanceModifier = GlanceModifier,
    text: String
) {
    // Size 16 with primary colour sets the header above WidgetSubHeader's text.
    WidgetText(
        modifier = modifier,
        text = text,
        fontSize = v_2.i(16),
        color = WidgetColorTokens.colors.textColors().primary()
    )
}
