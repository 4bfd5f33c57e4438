/*
 * Draws an elevated card that shows a caption, a connector title, a station title and a progress
 * bar, then a block of session details and finally either a notice text or a button. The public
 * VolvoCardOngoingSession does all the layout and calls the private ChargingInfoSectionUS only
 * while isCharging is true. No state is held here, so every value arrives as a preformatted string
 * or flag and each recomposition redraws from those parameters alone. The only outward action is
 * the button click, which is handed straight to the caller's callback.
 */
package app.guide.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import com.galrebex.volvoappui.card.VolvoProgressbarOngoingSession as ProgressbarOngoing
import torravan.buttons.VolvoButton
import app.theme.TextStyles.title
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.inputs.buttons.ButtonSize

/**
 * Lays out a two-column table with labels on the left and values on the right, pairing them by
 * position rather than by key. The rows line up only because each label and its value use the same
 * typography and the same small vertical padding. A text that wraps onto extra lines in one column
 * would push every later row out of step with the other column.
 */
@Composable
private fun ChargingInfoSectionUS(
    timeRemaining: String,
    energyDelivered: String,
    distance: String,
    approximateCost: String,
    currentPower: String,
) {
    // SpaceBetween pins the label column to the start and the value column to the end of the full
    // row width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = VolvoTheme.spacing.large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label order here must match the value order in the second column. For example, the
        // second label is the range text, and it sits beside the second value, distance.
        Column (verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
            VolvoText(
                text = stringResource(StringResourceIds.fenriTix_label_time_left),
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.primary,
                modifier = Modifier.padding(
                    vertical = VolvoTheme.spacing.small
                )
            )
            VolvoText(
                text = stringResource(
                    StringResourceIds.fenriTix_label_current_range
                ),
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.primary,
                modifier = Modifier.padding(
                    vertical = VolvoTheme.spacing.small
                )
            )
            VolvoText(
                text = stringResource(StringResourceIds.fenriTix_label_cost_approx),
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.primary,
                modifier = Modifier.padding(
                    vertical = VolvoTheme.spacing.small
                )
            )
            VolvoText(
                text = stringResource(
                    StringResourceIds.fenriTix_label_energy_delivered
                ),
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.primary,
                modifier = Modifier.padding(
                    vertical = VolvoTheme.spacing.small
                )
            )
            // Label for current power, shown only if a value is present
            if (currentPower.isNotEmpty()) {
                // This label and the value at the matching spot in the second column test the same
                // isNotEmpty condition. That keeps both columns at the same row count: an empty
                // currentPower drops both, leaving four rows on each side.
                VolvoText(
                    text = "Current power:",
                    style = VolvoTheme.typography.body,
                    color = VolvoTheme.colors.text.primary,
                    modifier = Modifier.padding(
                        vertical = VolvoTheme.spacing.small
                    )
                )
            }
        }
        // Keeps a minimum gap between the columns when long labels or values leave SpaceBetween
        // little spare room.
        Spacer(modifier = Modifier.width(VolvoTheme.spacing.extraSmall))
        Column{
            VolvoText(
                text = timeRemaining,
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.primary,
                modifier = Modifier.padding(
                    vertical = VolvoTheme.spacing.small
                )
            )
            VolvoText(
                text = distance,
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.primary,
                modifier = Modifier.padding(
                    vertical = VolvoTheme.spacing.small
                )
            )
            VolvoText(
                text = approximateCost,
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.primary,
                modifier = Modifier.padding(
                    vertical = VolvoTheme.spacing.small
                )
            )
            VolvoText(
                text = energyDelivered,
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.primary,
                modifier = Modifier.padding(
                    vertical = VolvoTheme.spacing.small
                )
            )
            // Value for current power, shown only if a value is present
            if (currentPower.isNotEmpty()) {
                VolvoText(
                    text = currentPower,
                    style = VolvoTheme.typography.body,
                    color = VolvoTheme.colors.text.primary,
                    modifier = Modifier.padding(
                        vertical = VolvoTheme.spacing.small
                    )
                )
            }
        }
    }
}

/**
 * The caller's modifier is extended with fillMaxWidth, so the card always spans its parent's
 * width. isCharging chooses which detail block is shown, and together with capabilities it decides
 * whether the button appears.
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
    currentPower: String,
    distance: String,
    capabilities: List<String>,
    isCharging: Boolean,
    stopChargingOnClick: () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(VolvoTheme.spacing.small),
        color = VolvoTheme.colors.surface.primary,
        elevation = 8.dp
    ) {
        Column(
            modifier = Modifier.padding(VolvoTheme.spacing.large),
            horizontalAlignment = Alignment.Start
        ) {
            VolvoText(
                text = stringResource(
                    StringResourceIds.fenriTix_remote_ongoing_card_subtitle
                ),
                style = VolvoTheme.typography.caption,
                color = VolvoTheme.colors.text.primary,
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.tiny)
            )
            VolvoText(
                text = connectorTitle,
                style = title(VolvoTheme.typography.body),
                color = VolvoTheme.colors.text.primary,
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.small)
            )
            VolvoText(
                text = stationTitle,
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.primary,
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.medium)
            )

            // progress is passed through unchanged. Any range limit or clamping is left to the
            // progress bar.
            ProgressbarOngoing(progress)

            // In the charging state the full table is shown. Otherwise only time and distance
            // appear, and the energy, cost and power values are not displayed at all.
            if (isCharging) {
                ChargingInfoSectionUS(
                    timeRemaining = chargingTimeRemaining,
                    energyDelivered = energyDelivered,
                    distance = distance,
                    approximateCost = approximateCost,
                    currentPower = currentPower
                )
            } else { // Not actively charging
                // Joins the two strings with a bullet and two spaces on each side. For example,
                // "1h 20m" and "150 mi" become "1h 20m  •  150 mi". An empty string still leaves
                // the bullet and its spaces in place.
                VolvoText(
                    text = "$chargingTimeRemaining  \u2022  $distance", // This shows time remaining and distance
                    style = VolvoTheme.typography.body,
                    color = VolvoTheme.colors.text.primary,
                    modifier = Modifier.padding(vertical = VolvoTheme.spacing.medium)
                )
            }

            // The cases work out as follows. Charging without the capability shows the notice,
            // charging with it shows the button, and not charging shows the button whatever
            // capabilities holds. The check is an exact, case-sensitive list match, so an empty
            // list while charging also yields the notice.
            if (isCharging && !capabilities.contains("REMOTE_START_STOP_CAPABLE")) {
                VolvoText(
                    text = stringResource(
                        StringResourceIds.fenriTix_remote_stop_unavailable_text
                    ),
                    style = VolvoTheme.typography.body,
                    color = VolvoTheme.colors.text.primary,
                    modifier = Modifier.padding(bottom = VolvoTheme.spacing.medium)
                )
            } else {
                // A click only forwards to stopChargingOnClick. The card keeps no state, so any
                // change after the click must come back through new parameters, such as
                // isCharging.
                VolvoButton(
                    text = stringResource(
                        StringResourceIds.fenriTix_remote_ongoing_card_cta
                    ),
                    modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
                    onClick = { stopChargingOnClick() },
                    size = ButtonSize.Small
                )
            }
        }
    }
}
