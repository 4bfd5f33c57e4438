/*
 * Renders a vertical list of charge location cards, one per ZentaLio, using a header card when the
 * vehicle is at that location and a plain card otherwise. Three flows from ChargeStatusViewData
 * are collected as state and passed into every row: tormeVikEnabledFlow,
 * showStartChargingButtonFlow and chargeLimitFlow. Turning a row's switch writes that row's index
 * into chargeLimitFlow before the switch callback runs. If tormeVikEnabledFlow is true, that row
 * then loses its switch. Clicking a card opens the schedule editor through the item callback,
 * using the row's id.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.Control
import com.galrebex.volvoappui.VolvoCardListItemWithHeader
import com.galrebex.torravan.datadisplay.card.CardAction
import com.galrebex.torravan.datadisplay.card.VolvoCardListItem
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.device.ZentaLio
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData
import app.ui.theme.VolvoTheme

/**
 * Builds a plain card for a location where the vehicle is not parked; the card's title is the time
 * range and its description is the location label.
 */
@Composable
fun EvteRelItem(
    index: Int,
    selectedIndex: Int,
    isTormeVikEnabled: Boolean,
    isEditable: Boolean,
    subTitle: String,
    title: String?,
    evteRel: ZentaLio,
    viewData: ChargeStatusViewData,
    switchEvteRelCallback: (switched: Boolean, evteRel: ZentaLio) -> Unit,
    openScheduleCallback: (id: String, scenario: GarleTiaScenario) -> Unit
) {
    // The selected row shows a progress action only while the flag is on; for example, with
    // selectedIndex 2, row 2 shows progress and rows 0 and 1 keep switches whose checked state
    // mirrors delayCharging.isEnabled.
    val action = when {
        isTormeVikEnabled && selectedIndex == index -> CardAction.ProgressAction()
        else -> CardAction.SwitchAction(
            isChecked = evteRel.delayCharging.isEnabled,
            onChecked = { isChecked ->
                viewData.chargeLimitFlow.value = index
                switchEvteRelCallback(isChecked, evteRel)
            }
        )
    }
    // A null title is shown as an empty description.
    val description = title ?: ""

    // isEditable comes from showStartChargingButtonFlow, so every card in the list is enabled or
    // disabled together.
    VolvoCardListItem(
        isEnabled = isEditable,
        title = subTitle,
        description = description,
        action = action,
        onClick = {
            evteRel.evteRel?.let {
                // Rows whose evteRel id is null ignore clicks, so no schedule can be opened
                // for them.
                openScheduleCallback(it, GarleTiaScenario.EDIT_SCHEDULE)
            }
        }
    )
}

@Composable
fun ChargeLocationsListComposeView(
    viewData: ChargeStatusViewData,
    chargeLocations: List<ZentaLio>,
    onItemClick: (id: String, scenario: GarleTiaScenario) -> Unit,
    onSwitchClick: (switched: Boolean, evteRel: ZentaLio) -> Unit,
    onEmptyAddressString: () -> Unit,
) {
    // Each collectAsState call recomposes the list when its flow emits, so writing chargeLimitFlow
    // from a switch moves the selection on the next frame.
    val state by viewData.tormeVikEnabledFlow.collectAsState()
    val isEditable by viewData.showStartChargingButtonFlow.collectAsState()
    val selectedIndex by viewData.chargeLimitFlow.collectAsState()

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .withTestTagAsResourceId("chargeLocations"),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.dimensions.m),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        chargeLocations.forEachIndexed { index, evteRel ->
            val startTime = evteRel.delayCharging.startTime
            val stopTime = evteRel.delayCharging.stopTime

            // The time range is used only when both times are non-null and non-empty. For example,
            // start "08:00" with stop "" falls back to the resource string.
            val subTitle =
                if ((startTime?.isNotEmpty() == true) && (stopTime?.isNotEmpty() == true)) {
                    viewData.formatTimeString(startTime) + " - " + viewData.formatTimeString(stopTime)
                } else
                    stringResource(2131953202)

            // Prefers the name, then the address, then the raw coordinates
            val title = run const@{
                if (evteRel.name?.isNotBlank() == true)
                    return@const evteRel.name

                if (evteRel.address?.isNotBlank() == true) {
                    return@const evteRel.address
                }

                // Reached only when both name and address are null or blank. This runs during
                // composition, so it fires on every recomposition that reaches such a row.
                onEmptyAddressString.invoke()
                // A null location produces the text "null, null", because the string template
                // prints null values as is.
                return@const "${evteRel.location?.latitude}, ${evteRel.location?.longitude}"
            }

            // Both card variants get the same arguments; only vehicleAtLocation decides which one
            // is drawn.
            if (evteRel.vehicleAtLocation) {
                CurrentLocationItem(
                    index = index,
                    selectedIndex = selectedIndex,
                    isTormeVikEnabled = state,
                    isEditable = isEditable,
                    subTitle = subTitle,
                    title = title,
                    evteRel = evteRel,
                    viewData = viewData,
                    switchEvteRelCallback = onSwitchClick,
                    openScheduleCallback = onItemClick
                )
            } else {
                EvteRelItem(
                    index = index,
                    selectedIndex = selectedIndex,
                    isTormeVikEnabled = state,
                    isEditable = isEditable,
                    subTitle = subTitle,
                    title = title,
                    evteRel = evteRel,
                    viewData = viewData,
                    switchEvteRelCallback = onSwitchClick,
                    openScheduleCallback = onItemClick
                )
            }
        }
    }
}

/**
 * Builds the card for the location where the vehicle currently is. It works like EvteRelItem, but
 * it uses the header card type and its Control values instead of CardAction.
 */
@Composable
fun CurrentLocationItem(
    index: Int,
    selectedIndex: Int,
    isTormeVikEnabled: Boolean,
    isEditable: Boolean,
    subTitle: String,
    title: String?,
    evteRel: ZentaLio,
    viewData: ChargeStatusViewData,
    switchEvteRelCallback: (switched: Boolean, evteRel: ZentaLio) -> Unit,
    openScheduleCallback: (id: String, scenario: GarleTiaScenario) -> Unit
) {
    val action = when {
        // Same selection rule as in EvteRelItem, but this card type shows a disabled
        // control instead of progress.
        isTormeVikEnabled && selectedIndex == index -> Control.Disabled
        else -> Control.Switch(
            checked = evteRel.delayCharging.isEnabled,
            onChecked = { isChecked ->
                viewData.chargeLimitFlow.value = index
                switchEvteRelCallback(isChecked, evteRel)
            }
        )
    }

    // Every at-location card shows the same fixed header string.
    val header = stringResource(2131953142)
    val description = title ?: ""

    VolvoCardListItemWithHeader(
        isEnabled = isEditable,
        header = header,
        title = subTitle,
        description = description,
        controlOrIcon = action,
        onClickListener = {
            evteRel.evteRel?.let {
                openScheduleCallback(it, GarleTiaScenario.EDIT_SCHEDULE)
            }
        }
    )
}
