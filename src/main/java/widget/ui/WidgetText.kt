package widget.ui

import J0.u_2
import J1.a_2
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.text.Text
import androidx.glance.text.d_2
import androidx.glance.text.e_2
import androidx.glance.text.h_2

/**
 * Only text, fontSize and color are required; weight and alignment fall back to defaults.
 */
@Composable
fun WidgetText(
    modifier: GlanceModifier = GlanceModifier,
    text: String,
    fontSize: u_2,
    color: a_2,
    fontWeight: d_2 = d_2.b.c(),
    textAlign: e_2 = e_2.b.a()
) {
    // The modifier goes on the Text itself, not a wrapping container.
    Text(
        text = text,
        modifier = modifier,
        style = h_2(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign
        )
    )
}
