/*
 * Shows one tip line: a checklist icon tinted green, followed by localized text looked up from a
 * string resource id, centered vertically in a row, plus a preview that renders one sample tip.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources
import app.resources.ColorResourceIds as ThemeColorRes
import app.resources.DrawableResources as VoctthemeResources

@Preview
@Composable
fun TipItemPreview(){
    // The preview passes a real resource id because TipItemView resolves its text only through
    // stringResource.
    TipItemView(StringResources.serviceBooking_schedule_service_with_tap_title)
}

@Composable
fun TipItemView(@StringRes textId: Int) {
    // A plain Modifier means the row wraps its content and adds no outer padding, so callers
    // control placement.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ColorFilter.tint replaces the drawable's own colors with the green feedback color while
        // keeping its shape.
        VolvoImage(
            contentDescription = "tip_item_icon",
            source = Source.PainterSource(painterResource(VoctthemeResources.ic_list_check_small_1)),
            colorFilter = ColorFilter.tint(colorResource(ThemeColorRes.dls_foreground_feedback_green)),
        )

        // Horizontal padding separates the text from the icon, and vertical padding sets the
        // spacing between stacked tips.
        VolvoText(
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.small,
                vertical = VolvoTheme.spacing.medium
            ),
            text = stringResource(textId)
        )
    }
}
