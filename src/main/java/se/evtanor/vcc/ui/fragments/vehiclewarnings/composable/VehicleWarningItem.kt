/*
 * Draws one full-width warning row: a tinted left icon, a title on the left, a right-aligned
 * subtitle, and a tinted right icon, with a separator line underneath. The single color argument
 * tints both icons and the subtitle, while the title keeps VolvoText's default styling. The
 * caller's modifier is chained after fillMaxWidth on the outer column. A preview renders the row
 * with sample text and the default color.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.view.compose.common.LineSeparator

@Composable
fun VehicleWarningItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = "",
    @DrawableRes leftIcon: Int,
    @DrawableRes rightIcon: Int,
    color: Color = VolvoTheme.colors.text.secondary
) {
    // The caller's modifier is added with then after fillMaxWidth, so it applies on top of the
    // full width.
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(VolvoTheme.dimensions.rowHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The empty contentDescription leaves both icons without an accessibility label.
            VolvoImage(
                source = Source.PainterSource(painterResource(leftIcon)),
                contentDescription = "",
                colorFilter = ColorFilter.tint(color)
            )

            // Both texts have weight 1f, so they split evenly the width left after the icons; for
            // example, icons taking 48dp of a 360dp row leave each text 156dp.
            VolvoText(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = VolvoTheme.dimensions.spacing),
            )
            // With the default empty subtitle, this half stays blank but still takes its weighted
            // share of the width.
            VolvoText(
                text = subtitle,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = VolvoTheme.dimensions.spacing),
                color = color,
                textAlign = TextAlign.End
            )
            VolvoImage(
                source = Source.PainterSource(painterResource(rightIcon)),
                contentDescription = "",
                colorFilter = ColorFilter.tint(color)
            )
        }

        // The separator sits below the row inside the column, so every item ends with a line.
        LineSeparator()
    }
}

@Preview
@Composable
private fun VehicleWarningItemPreview() {
    // The color argument is left out, so the theme's secondary text color tints the icons and
    // subtitle.
    VehicleWarningItem(
        title = "Líquido de frenos",
        subtitle = "Muy lleno",
        leftIcon = R.drawable.ic_error_blue,
        rightIcon = R.drawable.ic_chevron_right,
    )
}
