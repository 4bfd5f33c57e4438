/*
 * Renders a trip's start and end places as two stacked single-line texts, each showing the address
 * area of its TripAddressText. The getTextStyle extension picks each line's style on its own from
 * that address's isInfoMissing flag, so one line can be plain while the other is emphasized.
 */
package app.tripitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId
import trips.model.TripAddressText

@Composable
fun TripItemPlaceComposeView(
    fromPlace: TripAddressText,
    toPlace: TripAddressText,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Full column width plus one line: address areas longer than the column end in an ellipsis
        // instead of wrapping or widening the column.
        volvoText(
            modifier = Modifier
                .withTestTagAsResourceId("fromPlaceText")
                .fillMaxWidth(),
            text = fromPlace.addressArea.asString(),
            color = VolvoTheme.colors.content.primary,
            textStyle = fromPlace.getTextStyle(),
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Same layout as the start line, but tagged toPlaceText so tests can tell the destination
        // apart from the origin.
        volvoText(
            modifier = Modifier
                .withTestTagAsResourceId("toPlaceText")
                .fillMaxWidth(),
            text = toPlace.addressArea.asString(),
            color = VolvoTheme.colors.content.primary,
            textStyle = toPlace.getTextStyle(),
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Marked composable because it reads theme typography, so it can only be called during
 * composition.
 */
@Composable
fun TripAddressText.getTextStyle() = when (isInfoMissing) {
    // Missing address info is shown in plain body text, marking it as less certain than a complete
    // address.
    true -> VolvoTheme.typography.body
    // A complete address gets the emphasized variant of the same body style.
    false -> TextStyles.emphasized(VolvoTheme.typography.body)
}
