/*
 * Shows a trip's start and end as two stacked rows, each with an active map pin around the given
 * icon, an address line and a time line. When the disclaimer state calls for it, a clickable info
 * banner follows the rows. StartToEndTripView is the public entry point. It feeds the from-fields
 * and then the to-fields of StartToEndLocationUi into TripLocationDetailView, then adds
 * MissingInformationDisclaimerBox, which hands its disclaimer back through the caller's callback.
 * Small composable extensions pick the address colour and the banner text from theme values and
 * state.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.vallevel.ui.detail.viewmapper.DisclaimerState
import com.galrebex.volvoappui.map.MapPinState
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.vallevel.ui.detail.viewmapper.DisclaimerState.LocationMissing
import com.galrebex.vallevel.ui.detail.viewmapper.DisclaimerState.AddressMissing
import com.galrebex.vallevel.ui.detail.viewmapper.DisclaimerState.NoDisclaimer
import trips.model.TripAddressText
import app.mimenex.StartToEndLocationUi
import ui.mappin.PinData
import ui.mappin.MapPin as volvoMapPin
import banner.InfoBanner
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

@Composable
private fun MissingInformationDisclaimerBox(
    disclaimer: DisclaimerState,
    onMissingInformationBoxClick: (DisclaimerState) -> Unit,
) {
    // remember keeps one interaction source across recompositions; with indication set to null the
    // row still reports clicks but shows no press ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The whole row is the click target, and it passes back the same disclaimer it displays, so
    // the caller learns which missing-information case was tapped.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onMissingInformationBoxClick(disclaimer)
                },
            ),
    ) {
        InfoBanner(
            modifier = Modifier
                .withTestTagAsResourceId("missingInformationDisclaimerBox")
                .fillMaxWidth()
                .padding(vertical = VolvoTheme.spacing.m),
            text = disclaimer.getDisclaimerText(),
            contentPadding = VolvoTheme.spacing.s,
        )
    }
}

@Composable
fun StartToEndTripView(
    startEndTrip: StartToEndLocationUi,
    locationOrAddressDisclaimer: DisclaimerState,
    onMissingInformationBoxClick: (DisclaimerState) -> Unit,
) {
    Column(
        modifier = Modifier
            .withTestTagAsResourceId("startToEndTripView")
            .fillMaxWidth()
            .padding(top = VolvoTheme.spacing.m, bottom = VolvoTheme.spacing.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Arguments are positional: icon, row test tag, address test tag, time, time test tag,
        // address. The start row comes first, so it sits above the end row in the column.
        TripLocationDetailView(
            startEndTrip.fromLocationIcon,
            "fromLocationIcon",
            "trip_start_address",
            startEndTrip.fromTime,
            "fromTime",
            startEndTrip.fromPlace,
        )
        TripLocationDetailView(
            startEndTrip.toLocationIcon,
            "toLocationIcon",
            "trip_end_address",
            startEndTrip.toTime,
            "toTime",
            startEndTrip.toPlace,
        )
        // Any state other than NoDisclaimer adds the banner below both rows; NoDisclaimer leaves
        // the column with just the two location rows.
        if (locationOrAddressDisclaimer !is NoDisclaimer) {
            MissingInformationDisclaimerBox(
                disclaimer = locationOrAddressDisclaimer,
                onMissingInformationBoxClick = onMissingInformationBoxClick,
            )
        }
    }
}

@Composable
private fun TripLocationDetailView(
    icon: ImageVector,
    iconTestTag: String,
    addressTestTag: String,
    time: String,
    timeTestTag: String,
    addressText: TripAddressText,
) {
    // The icon test tag is applied to the whole row, not only to the pin, so tests locate the
    // entire start or end line by it.
    Row(
        modifier = Modifier
            .withTestTagAsResourceId(iconTestTag)
            .fillMaxWidth()
            .padding(vertical = VolvoTheme.spacing.l),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The pin is always in the Active state for both start and end; only the icon differs
        // between the two rows.
        volvoMapPin(
            state = MapPinState.Active,
            pin = PinData(IconData(rememberVectorPainter(icon))),
        )

        Column(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.m,
            ),
        ) {
            // Address and time each take a fixed height of one xl spacing step with centred text;
            // the address colour depends on whether its information is missing.
            volvoText(
                modifier = Modifier
                    .withTestTagAsResourceId(addressTestTag)
                    .height(VolvoTheme.spacing.xl),
                text = addressText.addressArea.asString(),
                color = addressText.getTextColor(),
                textStyle = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
            volvoText(
                modifier = Modifier
                    .withTestTagAsResourceId(timeTestTag)
                    .height(VolvoTheme.spacing.xl),
                text = time,
                color = VolvoTheme.colors.text.secondary,
                textStyle = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun TripAddressText.getTextColor(): Color = if (isInfoMissing) {
    VolvoTheme.colors.text.secondary
} else {
    VolvoTheme.colors.text.primary
}

@Composable
private fun DisclaimerState.getDisclaimerText() = when (this) {
    is AddressMissing -> { this.infoMessage.asString() }
    is LocationMissing -> { this.infoMessage.asString() }
    else -> ""
}
