/*
 * Draws one full-width list row made of a leading icon, a title, a right-aligned description and a
 * trailing icon, with a separator line underneath. Both icons and the description are tinted with
 * descriptionColor, so that one argument recolours all three, while the title gets no color
 * argument.
 */
package vehicle.warning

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
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.VolvoText
import com.galrebex.service.booking.ui.compose.common.LineSeparator
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import resources.painterResource
import app.ui.theme.VolvoTheme

/**
 * When description is left at its empty default, the right-hand text slot is blank but still takes
 * its weighted share of the width.
 */
@Composable
fun VehicleWarningItem(
    modifier: Modifier = Modifier,
    title: String,
    description:String = "",
    @DrawableRes iconRes1: Int,
    @DrawableRes iconRes2: Int,
    descriptionColor: Color = VolvoTheme.colors.text.primary
) {
    // The caller's modifier is chained after fillMaxWidth, so it is added on top of the full width
    // rather than replacing it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Center
    ) {
        // The row height is fixed by the theme's itemHeight, so long text has to fit that height
        // instead of making the row taller.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(VolvoTheme.spacing.itemHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title and the description each get weight 1f, so they split evenly whatever
            // width the two icons leave. For example, 300dp left over gives each text 150dp before
            // its padding.
            VolvoImage(
                source = Source.Local(painterResource(iconRes1)),
                colorFilter = ColorFilter.tint(descriptionColor)
            )
            // adding the name of the item here
            VolvoText(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = VolvoTheme.spacing.m),
                text = title,
            )
            // adding the description of the item here
            VolvoText(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = VolvoTheme.spacing.m),
                text = description,
                color = descriptionColor,
                textAlign = TextAlign.End
            )
            VolvoImage(
                source = Source.Local(painterResource(iconRes2)),
                colorFilter = ColorFilter.tint(descriptionColor)
            )
        }
        // The separator sits in the Column outside the fixed-height Row, so every item ends with a
        // divider, including the last one.
        LineSeparator()
    }

}
