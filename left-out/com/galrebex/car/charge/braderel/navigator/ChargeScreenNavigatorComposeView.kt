/*
 * Renders the charge data card: nothing is emitted while charging is unsupported, and otherwise a
 * battery icon, title and localized status line are shown. Both values come from view-data state
 * collected with collectAsState, so the card recomposes when either changes. Clicks are handed to
 * the orchestrator.
 */
package com.galrebex.car.charge.braderel.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.DataCard
import com.galrebex.torravan.datadisplay.card.DataCardLeading
import com.galrebex.torravan.datadisplay.card.DataCardStatus
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.UiText
import iconvectors.BatteryCharge
import icons.AppIcons
import resources.ChargeStrings
import theme.AppTheme

@Composable
fun ChargeScreenNavigatorComposeView(
    orchestrator: DigitalKeySetupNavigation,
    viewData: ChargeScreenNavigatorContract.DigitalServicesViewModel,
    modifier: Modifier = Modifier,
) {
    // The support flag is collected before the early return, so a later true value recomposes this
    // function and brings the card back.
    if (!viewData.chargeSupported.collectAsState().value) return
    val chargeStatus = viewData.chargeState.collectAsState().value
    val title = stringResource(ChargeStrings.charge_title)
    // Each format argument is converted to a string before being spread into UiText, so arguments
    // of mixed types are formatted as text.
    val status =
        UiText.fromResource(
            chargeStatus.textRes,
            *chargeStatus.formatArgs
                .map { elem -> elem.toString() }
                .toTypedArray(),
        ).asString()
    val data =
        DataCardLeading.Data(
            IconData(
                rememberVectorPainter(AppIcons.BatteryCharge),
                // Icon tint taken from the current theme
                { AppTheme.colors.content.primary },
                "battery_charge_status_icon",
            ),
        )
    val cardStatus =
        DataCardStatus(
            testTag = "battery_charge_status",
        )

    // A click only forwards to orchestrator.onChargeClicked; navigation and analytics happen
    // there.
    DataCard(
        modifier = modifier,
        data = data,
        title = title,
        subtitle = status,
        status = cardStatus,
        onClick = { orchestrator.onChargeClicked() },
    )
}
