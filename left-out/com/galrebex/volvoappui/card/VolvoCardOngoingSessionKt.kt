/*
 * Renders a card for a charging session in progress: a fixed subtitle, the connector and station
 * titles, a progress bar, the session figures and a stop action. All values arrive already
 * formatted as strings, so the card does no unit conversion or formatting of its own. The
 * supportsUSRegion flag picks between two layouts. The US layout shows a two-column label and
 * value table, and the stop button is shown only if the capability list allows it. The other
 * layout shows a single summary line and always shows the stop button.
 */
package com.galrebex.volvoappui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.VolvoButton
import com.galrebex.torravan.theme.emphasise
import resources.StringResources

/**
 * Stateless: every piece of content and the stop callback come from the caller. The caller's
 * modifier is applied only to the outer Surface, so size and placement constraints from outside
 * never reach the inner column.
 */
@Composable
fun VolvoCardOngoingSession(
    modifier: Modifier,
    connectorTitle: String,
    stationTitle: String,
    progress: Float,
    chargingTimeRemaining: String,
    approximateCost: String,
    energyDelivered: String,
    distance: String,
    capabilities: List<String>,
    supportsUSRegion: Boolean,
    stopChargingOnClick: () -> Unit
) {
    // The Surface always fills the available width on top of the caller's modifier. The elevation
    // draws the card as raised above the screen behind it.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(VolvoTheme.spacing.spaceScale02),
        color = VolvoTheme.color.container.subtle.secondary,
        elevation = 8.dp
    ) {
        // Stacks the children top to bottom in the order written, so reordering the calls below
        // reorders the card.
        Column (
            modifier = Modifier.padding(VolvoTheme.spacing.spaceScale04),
            horizontalAlignment = Alignment.Start
        ) {
            // The subtitle text comes from a resource and is not a parameter. Its large bottom
            // padding separates this heading from the session details.
            VolvoText(
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.spaceScale07),
                text = stringResource(StringResources.fenriTix_remote_ongoing_card_subtitle),
                style = VolvoTheme.typography.paragraphLargeEmphasis,
                color = VolvoTheme.color.contentOnSubtle.accent
            )
            VolvoText(
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.spaceScale02),
                text = connectorTitle,
                style = VolvoTheme.typography.paragraphMedium.emphasise(),
                color = VolvoTheme.color.content.primary
            )

            VolvoText(
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.spaceScale05),
                text = stationTitle,
                style = VolvoTheme.typography.paragraphMedium,
                color = VolvoTheme.color.content.primary
            )

            // The progress value is passed through unchanged, so any clamping or range handling
            // depends on VolvoProgressbarOngoingSession.
            VolvoProgressbarOngoingSession(progress = progress)

            if (supportsUSRegion) {
                ChargingInfoSectionUS(
                    chargingTimeRemaining = chargingTimeRemaining,
                    energyDelivered = energyDelivered,
                    distance = distance,
                    approximateCost = approximateCost
                )
            } else {
                // Outside the US layout only two figures are shown, joined by a bullet with two
                // spaces on each side. For example, "48 mins left" and "20 km" become "48 mins
                // left  •  20 km". approximateCost and energyDelivered are not displayed in this
                // branch.
                VolvoText(
                    modifier = Modifier.padding(vertical = VolvoTheme.spacing.spaceScale05),
                    text = "$chargingTimeRemaining  •  $distance",
                    style = VolvoTheme.typography.paragraphMedium,
                    color = VolvoTheme.color.content.primary
                )
            }

            // The region flag is checked a second time here, so the figures layout and the
            // stop-action behaviour change together whenever the flag changes.
            if (supportsUSRegion) {
                // Without the remote start/stop capability the stop button is replaced by a notice.
                if(capabilities.contains("REMOTE_START_STOP_CAPABLE")) {
                    // The capability match is an exact, case-sensitive string comparison against
                    // the list. The click handler is remembered with stopChargingOnClick as its
                    // key, so the same lambda instance is kept across recompositions until the
                    // caller passes a different callback.
                    VolvoButton(
                        modifier = Modifier.padding(top = VolvoTheme.spacing.spaceScale05),
                        text = stringResource(StringResources.fenriTix_remote_ongoing_card_cta),
                        buttonSize = ButtonSize.Small,
                        onClick = remember(stopChargingOnClick) { { stopChargingOnClick() } }
                    )
                } else {
                    // This notice reuses bottom padding, unlike the button's top padding, so the
                    // spacing below the table differs between the two cases.
                    VolvoText(
                        modifier = Modifier.padding(bottom = VolvoTheme.spacing.spaceScale05),
                        text = stringResource(StringResources.fenriTix_remote_stop_unavailable_text),
                        style = VolvoTheme.typography.paragraphMedium,
                        color = VolvoTheme.color.content.primary
                    )
                }
            } else {
                // In the non-US layout the capabilities list is never read, so the stop button
                // appears even when the list is empty.
                VolvoButton(
                    modifier = Modifier.padding(top = VolvoTheme.spacing.spaceScale05),
                    text = stringResource(StringResources.fenriTix_remote_ongoing_card_cta),
                    buttonSize = ButtonSize.Small,
                    onClick = remember(stopChargingOnClick) { { stopChargingOnClick() } }
                )
            }
        }
    }
}

/**
 * Lays out the figures as two side-by-side columns, with labels on the left and values on the
 * right. Rows line up only because both columns use the same order, style and padding. If one
 * entry wraps onto extra lines, every row below it shifts out of alignment with its partner.
 */
@Composable
private fun ChargingInfoSectionUS(
    chargingTimeRemaining:String,
    energyDelivered: String,
    distance: String,
    approximateCost: String
){
    // Centring the row horizontally keeps the label and value columns together in the middle of
    // the card rather than pushing them to its edges.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = VolvoTheme.spacing.spaceScale04),
        horizontalArrangement = Arrangement.Center) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            VolvoText(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.spaceScale02),
                text = stringResource(id = StringResources.fenriTix_label_time_left),
                style =VolvoTheme.typography.paragraphMedium,
                color= VolvoTheme.color.content.primary
            )
            VolvoText(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.spaceScale02),
                text = stringResource(id = StringResources.fenriTix_label_current_range),
                style =VolvoTheme.typography.paragraphMedium,
                color= VolvoTheme.color.content.primary
            )
            VolvoText(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.spaceScale02),
                text = stringResource(id = StringResources.fenriTix_label_cost_approx),
                style =VolvoTheme.typography.paragraphMedium,
                color= VolvoTheme.color.content.primary
            )
            VolvoText(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.spaceScale02),
                text = stringResource(id = StringResources.fenriTix_label_energy_delivered),
                style =VolvoTheme.typography.paragraphMedium,
                color= VolvoTheme.color.content.primary
            )
        }
        // This fixed gap is the only horizontal spacing between a label and its value.
        Spacer(modifier = Modifier.width(VolvoTheme.spacing.spaceScale03))
        // Values follow the label order, so distance sits under the range label and is not in the
        // same position as its parameter in the list above.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            VolvoText(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.spaceScale02),
                text = chargingTimeRemaining,
                style =VolvoTheme.typography.paragraphMedium,
                color= VolvoTheme.color.content.primary
            )
            VolvoText(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.spaceScale02),
                text = distance,
                style =VolvoTheme.typography.paragraphMedium,
                color= VolvoTheme.color.content.primary
            )
            VolvoText(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.spaceScale02),
                text = approximateCost,
                style =VolvoTheme.typography.paragraphMedium,
                color= VolvoTheme.color.content.primary
            )
            VolvoText(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.spaceScale02),
                text = energyDelivered,
                style =VolvoTheme.typography.paragraphMedium,
                color= VolvoTheme.color.content.primary
            )
        }
    }

}

@Composable
@Preview(name = "VolvoCardOngoingSession")
private fun VolvoCardOngoingSessionPreview() {
    VolvoAppTheme {
        // With supportsUSRegion true and an empty capabilities list, this preview renders the
        // two-column table followed by the "stop unavailable" notice, and no stop button appears.
        VolvoCardOngoingSession(
            modifier = Modifier,
            connectorTitle = "Ionity",
            stationTitle = "some research center at 22th avenue",
            progress = 0.5f,
            chargingTimeRemaining = "48 mins left",
            approximateCost = "62.5 kr",
            energyDelivered = "12 Kwh",
            distance = "20 km",
            capabilities = listOf(),
            supportsUSRegion =true,
            stopChargingOnClick = {},
        )
    }
}
