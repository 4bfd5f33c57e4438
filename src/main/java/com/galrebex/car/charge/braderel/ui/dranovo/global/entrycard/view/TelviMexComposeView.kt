/*
 * Renders a clickable charge-schedule entry card from the state flows in TelviMexEntryCardState
 * and routes user input to TelviMexEntryCardView. TelviMexCard collects enabled, timerId and
 * isEnabled to build the whole-card tap handler and the dimming, then passes the raw flows to
 * TelviMexEntryView, which collects them again for the two-row list item. ActionType.toListItem
 * picks the trailing accessory, so a switch toggle reports the timer id and the new checked value
 * to onTimerToggled.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.TelviMexEntryCardContract.TelviMexEntryCardState
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.TelviMexEntryCardView
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.model.ActionType
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.utils.TextData
import app.resources2.StringResourceIds

@Composable
fun TelviMexComposeView(orchestrator: TelviMexEntryCardView, viewData: TelviMexEntryCardState) {
    TelviMexCard(orchestrator, viewData)
}

@Composable
private fun TelviMexCard(view: TelviMexEntryCardView, viewData: TelviMexEntryCardState) {
    // Each collectAsState recomposes the card when its flow emits, so the tap handler always uses
    // the latest timerId and isEnabled.
    val enabled by viewData.enabled.collectAsState()
    val timerId by viewData.timerId.collectAsState()
    val isTimerEnabled by viewData.isEnabled.collectAsState()
    val onTimerClick = view::onTimerClicked
    // When enabled is false, clickable ignores taps and the card is drawn at 0.3 alpha, so a
    // disabled card looks dimmed as well as being inert.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { onTimerClick(timerId, isTimerEnabled) }
            .alpha(if (enabled) 1f else 0.3f),
        contentAlignment = Alignment.Center,
    ) {
        TelviMexEntryView(
            timerId = timerId,
            indicator = viewData.indicator,
            isEnabled = viewData.isEnabled,
            actionType = viewData.actionType,
            onSwitchClicked = view::onTimerToggled,
        )
    }
}

@Composable
private fun TelviMexEntryView(
    timerId: String?,
    indicator: kotlinx.coroutines.flow.StateFlow<TextData>,
    isEnabled: kotlinx.coroutines.flow.StateFlow<Boolean>,
    actionType: kotlinx.coroutines.flow.StateFlow<ActionType>,
    onSwitchClicked: (String?, Boolean) -> Unit,
) {
    val indicatorValue by indicator.collectAsState()
    val isEnabledValue by isEnabled.collectAsState()
    val actionValue by actionType.collectAsState()
    // onClick is null, so taps on the row are handled only by the surrounding Box.
    VolvoSecondaryListItemTwoRow(
        primaryText = stringResource(StringResourceIds.charge_schedule_heading),
        secondaryText = indicatorValue.format(),
        divider = false,
        trailingComponentType = actionValue.toListItem(
            timerId,
            isEnabledValue,
            onSwitchClicked,
        ),
        onClick = null,
    )
}

/**
 * Maps the action state to a trailing accessory: None shows nothing, Loading shows a progress
 * indicator and Switch shows a toggle checked from isEnabled.
 */
fun ActionType.toListItem(
    timerId: String?,
    isEnabled: Boolean,
    onSwitchClicked: (String?, Boolean) -> Unit,
): ListAccessory =
    when (this) {
        ActionType.None -> ListAccessory.NoAccessory
        ActionType.Loading -> ListAccessory.ProgressAccessory()
        ActionType.Switch ->
            ListAccessory.SwitchAccessory(
                isChecked = isEnabled,
                onChecked = { it -> onSwitchClicked(timerId, it) },
            )
    }
