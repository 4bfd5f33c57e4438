/*
 * Draws one transport option as a bordered, clickable card. The card has a heading with an
 * optional price on the same line, and optional detail text below. The caller passes in isSelected
 * and onClick, and the row keeps no state of its own. Selection only changes the border:
 * getBorderWidth (shared with the services list) sets its width, and getColor sets its colour.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportoptions.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.view.fragments.serviceslist.compose.getBorderWidth

@Composable
fun TransportOptionsListRow(
    onClick: () -> Unit = {},
    modifier: Modifier,
    isSelected: Boolean,
    transport: DropOffOptionModel
) {
    // Width and colour both come from isSelected alone, so a click shows up only after the caller
    // recomposes the row with a new flag.
    val borderWidth = getBorderWidth(isSelected)
    val borderColor = getColor(isSelected)
    // The border comes before clickable and padding, so the click area covers the whole bordered
    // card and the medium padding sits inside the border.
    Column(
        modifier = modifier
            .border(width = borderWidth, borderColor)
            .clickable { onClick() }
            .padding(VolvoTheme.spacing.medium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the heading take all the width left over, which pushes the price to
            // the right end of the row.
            VolvoText(
                modifier = Modifier
                    .weight(1f),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.subtitle,
                text = transport.heading.toString()
            )

            // The price is left out when it is null, empty or only whitespace, so "" and "  " both
            // hide it.
            if (transport.priceInfo.isNullOrBlank().not()) {
                VolvoText(
                    modifier = Modifier,
                    color = VolvoTheme.colors.text.primary,
                    style = VolvoTheme.typography.subtitle,
                    text = transport.priceInfo.toString()
                )
            }
        }

        // The spacer and the details text are skipped together, so a row with no details leaves no
        // gap under the heading line.
        if (transport.details.isNullOrBlank().not()) {
            Spacer(
                modifier = Modifier.padding(top = VolvoTheme.spacing.small)
            )
            VolvoText(
                modifier = Modifier,
                color = VolvoTheme.colors.text.tertiary,
                style = VolvoTheme.typography.body,
                text = transport.details.toString()
            )
        }
    }
}


/**
 * This reads border colours from VolvoTheme, so it is marked composable and must be called from
 * composable code.
 */
@Composable
fun getColor(isSelected: Boolean): Color {
    return if (isSelected) {
        VolvoTheme.colors.border.selected
    } else {
        VolvoTheme.colors.border.unselected
    }
}
