/*
 * Draws a schedule list of timers from view data whose sections each carry their own StateFlow.
 * The outer composable stacks four sections in a fixed order: description, timer list, add button
 * and maximum-count message. Each section collects its own visibility flag and draws nothing while
 * that flag is false. User actions go straight to orchestrator method references, which decide the
 * next state; the view itself holds no state.
 */
package com.galrebex.car.charge.braderel.ui.evterel.timerlist.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.AppButton
import charging.R
import dranovo.DranoVo
import dranovo.DranoVoState
import com.galrebex.car.charge.braderel.ui.evterel.timerlist.DranoVoListOrchestrator
import com.galrebex.car.charge.braderel.ui.evterel.timerlist.DranoVoListState
import com.galrebex.torravan.datadisplay.list.TrailingContent
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.PainterIcon
import iconvectors.Timer
import icons.AppIcons
import kotlinx.coroutines.flow.StateFlow
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

/**
 * Public entry point that only forwards to the private view, swapping the argument order.
 */
@Composable
fun DranoVoListComposeView(
    orchestrator: DranoVoListOrchestrator,
    viewData: DranoVoListState.DranoVoListViewData
) {
    DranoVoListView(viewData, orchestrator)
}

@Composable
private fun DranoVoListView(
    data: DranoVoListState.DranoVoListViewData,
    orchestrator: DranoVoListOrchestrator
) {
    // Hidden sections emit nothing, so the column holds only the visible ones, and
    // wrapContentHeight lets it shrink to them.
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {

        ScheduleDescriptionView(data.scheduleDescriptionVisible)

        TimerListView(
            visible = data.timerListVisible,
            timers = data.timerList,
            onSwitchClicked = orchestrator::onDranoVoCheckChanged,
            onDranoVoClicked = orchestrator::onDranoVoClicked
        )

        AddScheduleView(
            data.addScheduleVisible,
            orchestrator::onAddScheduleClicked
        )

        MaximumScheduleInfoMessage(data.maximumInfoVisible)
    }
}

@Composable
private fun ScheduleDescriptionView(visible: StateFlow<Boolean>) {
    // collectAsState reads the StateFlow's current value first, so the flag is never missing, and
    // recomposes this section whenever the flag changes.
    val isVisible by visible.collectAsState()
    if (isVisible) {
        Column(modifier = Modifier
            .padding(horizontal = AppTheme.spacing.horizontalMargin)
            .semantics {
                // Fixed test tag used to locate the description in UI tests.
                testTag = "location_schedule_description"
            }
        ) {
            AppText(
                modifier = Modifier.padding(vertical = AppTheme.spacing.verticalMargin),
                text = stringResource(R.string.charge_location_setting_schedule_desc),
                style = AppTheme.typography.body,
                textAlign = TextAlign.Companion.f()
            )
        }
    }
}

@Composable
private fun TimerItemView(
    timer: DranoVo,
    onSwitchClicked: (DranoVo, Boolean) -> Unit,
    onDranoVoClicked: (DranoVo, Boolean) -> Unit
) {
    // The row's clickability and dimming follow timer.isEnabled, while the Boolean passed on click
    // is the switch state from isDranoVoEnabled(); the two can differ.
    val isEnabled = timer.isDranoVoEnabled()
    // The trailing widget depends on the timer state: a loading indicator while loading, otherwise
    // a switch.
    val listItem = timer.toTimerListItem(onSwitchClicked)

    // The painter is remembered at this call site, so it is not rebuilt on every recomposition.
    val imageResource = PainterIcon(rememberVectorPainter(AppIcons.Timer))

    Column(modifier = Modifier
        .clickable(enabled = timer.isEnabled) { onDranoVoClicked(timer, isEnabled) }
        .alpha(
            if (timer.isEnabled) {
                1f
            } else {
                // Disabled rows are drawn at 30% opacity and ignore clicks, though their switch is
                // still built with the same callback.
                0.3f
            }
        )
    ) {
        // Each tag appends the timer id, so a timer with id 7 gets "location_schedule_7",
        // "location_schedule_time_7" and "location_schedule_day_7".
        VolvoSecondaryListItemTwoRow(
            header = timer.time.asString(),
            title = timer.day.asString(),
            icon = imageResource,
            trailing = timer.summary,
            testTag = "location_schedule_" + timer.id,
            tagHeader = "location_schedule_time_" + timer.id,
            tagTitle = "location_schedule_day_" + timer.id,
            listItem = listItem,
            modifier = null
        )
    }
}

/**
 * A timer still loading counts as inactive. The when is exhaustive, so a new DranoVoState
 * subtype will not compile until it has a branch here and in toTimerListItem.
 */
private fun DranoVo.isDranoVoEnabled() = when (val timerState = state) {
    is DranoVoState.Loading -> false
    is DranoVoState.Loaded -> timerState.isActive
}

/**
 * Public so other code can build the same trailing content; the tag prefix differs by state, e.g.
 * id 7 gives "location_schedule_loading_7" or "location_schedule_toggle_7".
 */
fun DranoVo.toTimerListItem(
    onSwitchClicked: (DranoVo, Boolean) -> Unit
): TrailingContent = when (val timerState = state) {
    is DranoVoState.Loading -> TrailingContent.Loading(
        testTag = "location_schedule_loading_" + id
    )
    is DranoVoState.Loaded -> TrailingContent.Switch(
        testTag = "location_schedule_toggle_" + id,
        checked = timerState.isActive,
        onCheckedChange = { isChecked -> onSwitchClicked(this, isChecked) }
    )
}

@Composable
private fun TimerListView(
    visible: StateFlow<Boolean>,
    timers: StateFlow<List<DranoVo>>,
    onSwitchClicked: (DranoVo, Boolean) -> Unit,
    onDranoVoClicked: (DranoVo, Boolean) -> Unit
) {
    // Both flows are collected before the visibility check, so the list stays subscribed and
    // recomposes on list changes even while hidden.
    val isVisible by visible.collectAsState()
    val timerList by timers.collectAsState()
    if (isVisible) {
        LazyColumn(
            modifier = Modifier.semantics {
                testTag = "location_schedule_container"
            }
        ) {
            // No key is given, so the lazy list tracks rows by position rather than by timer id.
            items(timerList) { timer ->
                TimerItemView(timer, onSwitchClicked, onDranoVoClicked)
            }
        }
    }
}

@Composable
private fun AddScheduleView(
    visible: StateFlow<Boolean>,
    onAddScheduleClicked: () -> Unit
) {
    val isVisible by visible.collectAsState()
    if (isVisible) {
        // The divider sits above the button, separating it from the list section.
        VolvoDivider()
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            type = ButtonType.Text,
            text = stringResource(R.string.charge_location_setting_btn_add),
            size = ButtonSize.Small,
            testTag = "location_manual_schedule_add",
            onClick = onAddScheduleClicked
        )
    }
}

@Composable
private fun MaximumScheduleInfoMessage(visible: StateFlow<Boolean>) {
    val isVisible by visible.collectAsState()
    if (isVisible) {
        // The divider separates the message from the add button or list above it.
        VolvoDivider()
        AppText(
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.horizontalMargin)
                .padding(vertical = AppTheme.spacing.verticalMargin)
                .semantics {
                    testTag = "location_schedule_info"
                },
            text = stringResource(R.string.charge_location_setting_schedule_max),
            style = AppTheme.typography.body,
            textAlign = TextAlign.Companion.f()
        )
    }
}

/**
 * Shared separator, inset by the horizontal margin, 1 dp thick in the theme's divider colour.
 */
@Composable
private fun VolvoDivider() {
    Divider(
        modifier = Modifier.padding(horizontal = AppTheme.spacing.horizontalMargin),
        color = AppTheme.colors.line.divider,
        thickness = 1.dp
    )
}
