/*
 * Renders a trip's start and end as two stacked rows, each pairing a location icon with a place
 * line drawn above a time line. StartToEndTripView unpacks an AddressInfo into two
 * TripLocationDetailView calls and passes fixed test tags, so UI tests can find each icon, place
 * and time separately. The preview builds a sample AddressInfo inside VolvoAppTheme.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.vallevel.R
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import model.AddressInfo

@Composable
fun StartToEndTripView(startEndTrip: AddressInfo) {

    // Padding is set only at start, top and bottom, so the text width in each row is bounded by
    // the fixed textWidth rather than by an end inset.
    Column(
        modifier = Modifier
            .testTag("startToEndTripView")
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.small,
                bottom = VolvoTheme.spacing.small,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The from row is emitted first so the start point appears above the end point; arguments
        // follow the parameter order (icon, time, place), even though place is drawn before time.
        TripLocationDetailView(
            startEndTrip.fromLocationIcon,
            "fromLocationIcon",
            startEndTrip.fromTime,
            "fromTime",
            startEndTrip.fromPlace,
            "fromPlace"
        )

        TripLocationDetailView(
            startEndTrip.toLocationIcon,
            "toLocationIcon",
            startEndTrip.toTime,
            "toTime",
            startEndTrip.toPlace,
            "toPlace"
        )
    }
}

@Composable
fun StartToEndTripViewPreview() {
    VolvoAppTheme {
        StartToEndTripView(startEndTrip = AddressInfo(
            fromLocationIcon = R.drawable.ic_track,
            toLocationIcon = R.drawable.ic_location_pin,
            fromPlace = "Example Street 1, Sampletown",
            toPlace = "Sample Road 2, 12345 Exampleville",
            fromTime = "(11:00)",
            toTime = "(11:20)"
        ))
    }
}


@Composable
fun TripLocationDetailView(
    locationDrawableResId: Int,
    locationTestTag: String,
    time: String,
    timeTestTag: String,
    place: String,
    placeTestTag: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified leaves the drawable's own colors untinted; because padding comes after
        // size, the end padding sits inside the iconSize box and shrinks the drawn image instead
        // of widening the row.
        Icon(
            painter = painterResource(locationDrawableResId),
            contentDescription = "",
            modifier = Modifier
                .size(size = VolvoTheme.spacing.iconSize)
                .testTag(locationTestTag)
                .align(Alignment.CenterVertically)
                .padding(end = VolvoTheme.spacing.small),
            tint = Color.Unspecified
        )
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Only the place line gets top padding, so the time line sits directly under it; the
            // fixed textWidth lets long addresses wrap instead of stretching the row.
            VolvoText(
                modifier = Modifier
                    .testTag(placeTestTag)
                    .padding(top = VolvoTheme.spacing.medium)
                    .width(VolvoTheme.spacing.textWidth),
                text = place,
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Start,
            )
            // The secondary text color sets the time apart from the primary-colored place above
            // it.
            VolvoText(
                modifier = Modifier
                    .testTag(timeTestTag)
                    .width(VolvoTheme.spacing.textWidth),
                text = time,
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Start,
            )
        }
    }

}
