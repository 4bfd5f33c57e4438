/*
 * Draws one transport option as a rounded card. The heading sits on the top line with an optional
 * price at its right, and optional details appear below. Selection changes only the border width
 * and colour, which come from getCardBorderWidth and getCardBorderColor. The whole card, including
 * its padding, is clickable and forwards to onClick. Price and details are drawn only when they
 * are neither null nor blank.
 */
package app.transportoptions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import cardui.getCardBorderColor
import cardui.getCardBorderWidth
import com.galrebex.servicebooking.domain.model.DropOffOptionModel

/**
 * With the default no-op onClick, the card still takes clicks but does nothing.
 */
@Composable
fun TransportOptionsListRow(
    onClick: () -> Unit = {},
    modifier: Modifier,
    selected: Boolean,
    transport: DropOffOptionModel
) {
    // Background and border come before clickable and padding, so the touch area covers the full
    // bordered card, and the medium padding sits inside the border.
    Column(
        modifier = modifier
            .background(
                color = VolvoTheme.colors.background.card,
                shape = RoundedCornerShape(VolvoTheme.spacing.extraSmall)
            )
            .border(
                width = getCardBorderWidth(selected),
                color = getCardBorderColor(selected),
                shape = RoundedCornerShape(VolvoTheme.spacing.extraSmall)
            )
            .clickable { onClick() }
            .padding(VolvoTheme.spacing.medium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the heading all leftover width, which pushes the price to the row's
            // end.
            volvoText(
                text = transport.heading.toString(),
                color = VolvoTheme.colors.content.primary,
                textStyle = VolvoTheme.typography.body,
                modifier = Modifier.weight(1f)
            )
            // A priceInfo of "  " counts as blank, so no price is shown and the heading fills the
            // row.
            if (!transport.priceInfo.isNullOrBlank()) {
                volvoText(
                    text = transport.priceInfo.toString(),
                    color = VolvoTheme.colors.content.primary,
                    textStyle = VolvoTheme.typography.body,
                    modifier = Modifier
                )
            }
        }
        if (!transport.details.isNullOrBlank()) {
            // The top gap is emitted only together with details, so cards without details get no
            // extra space.
            Spacer(modifier = Modifier.padding(top = VolvoTheme.spacing.small))
            volvoText(
                text = transport.details.toString(),
                color = VolvoTheme.colors.content.secondary,
                textStyle = VolvoTheme.typography.caption,
                modifier = Modifier
            )
        }
    }
}
