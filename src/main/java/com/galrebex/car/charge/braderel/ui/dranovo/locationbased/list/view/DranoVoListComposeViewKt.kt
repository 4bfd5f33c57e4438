/*
 * Renders a schedule screen in Compose with three stacked parts: an optional description, a lazily
 * built list of timer rows, and one footer picked by button state. Each part collects its own
 * StateFlow from the callbacks object inside the composable that uses it. User actions go back to
 * the view model through method references. The shared enabled flow dims the rows and also gates
 * switch and button clicks, so a disabled screen still shows its state but forwards nothing.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.view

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import torravan.buttons.VolvoTextButton
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.DranoVoListActions
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.DranoVoListViewModel
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.model.ButtonState
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.icons.ClockDotted24
import iconset.IconSet
import kotlinx.coroutines.flow.StateFlow
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import braderel.timers.ui.DranoVo as ChargeTimer
import braderel.timers.ui.ScheduleState

/**
 * Public entry point. It takes the view model first and the callbacks second.
 */
@Composable
fun DranoVoListComposeView(
    orchestrator: DranoVoListViewModel,
    viewData: DranoVoListActions.Callbacks
) {
    // The arguments are swapped to match the private function's order, with callbacks first.
    DranoVoListView(viewData, orchestrator)
}

@Composable
private fun DranoVoListView(
    viewData: DranoVoListActions.Callbacks,
    orchestrator: DranoVoListViewModel
) {
    // The parts always appear in this order: description, then timer list, then footer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        ScheduleDescriptionView(viewData.scheduleInfoVisible)
        // The same isEnabled flow goes to both the list and the footer, so one flag gates every
        // interactive element on the screen.
        TimerListView(
            isTimerListVisible = viewData.timerListVisible,
            timers = viewData.timers,
            onSwitchClicked = orchestrator::onDranoVoCheckChanged,
            onDranoVoClicked = orchestrator::onDranoVoClicked,
            isTimerListViewEnabledFlow = viewData.isEnabled
        )
        ButtonView(
            buttonState = viewData.buttonState,
            onAddClick = orchestrator::onAddScheduleClicked,
            onSwitchToManualClick = orchestrator::onSwitchToManualSchedulesClicked,
            isEnabled = viewData.isEnabled
        )
    }
}

@Composable
private fun ScheduleDescriptionView(isVisible: StateFlow<Boolean>) {
    // collectAsState starts from the StateFlow's current value, so the first frame already shows
    // the right visibility.
    val scheduleInfoVisible by isVisible.collectAsState()

    // When this is false, nothing is emitted, so the block takes no space at all.
    if (scheduleInfoVisible) {
        Column(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.medium)
                .withTestTagAsResourceId("location_schedule_info")
        ) {
            volvoText(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
                text = stringResource(StringResourceIds.charge_location_setting_schedule_desc),
                textStyle = VolvoTheme.typography.body,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun TimerListView(
    isTimerListVisible: StateFlow<Boolean>,
    timers: StateFlow<List<ChargeTimer>>,
    onSwitchClicked: (ChargeTimer, Boolean) -> Unit,
    onDranoVoClicked: (ChargeTimer, Boolean) -> Unit,
    isTimerListViewEnabledFlow: StateFlow<Boolean>
) {
    val timerListVisible by isTimerListVisible.collectAsState()
    // A new list emitted by the flow recomposes the LazyColumn with the new rows.
    val dranoVoList by timers.collectAsState()

    if (timerListVisible) {
        LazyColumn(
            modifier = Modifier
                .withTestTagAsResourceId("location_schedule_container")
        ) {
            // No key is given, so rows are tracked by their position in the list rather than by
            // timer id.
            items(dranoVoList) { dranoVo ->
                TimerItemView(dranoVo, onSwitchClicked, onDranoVoClicked, isTimerListViewEnabledFlow)
            }
        }
    }
}

@Composable
private fun TimerItemView(
    timer: ChargeTimer,
    onSwitchClicked: (ChargeTimer, Boolean) -> Unit,
    onDranoVoClicked: (ChargeTimer, Boolean) -> Unit,
    isTimerListViewEnabled: StateFlow<Boolean>
) {
    // Each row collects the enabled flow on its own, so a change in the flag recomposes every
    // visible row.
    val isEnabled by isTimerListViewEnabled.collectAsState()

    // This value is read at composition and captured by the row's click lambda. The view model
    // then receives the switch state as it was last drawn.
    val isSwitchOn = timer.isScheduleSwitchOn()
    val accessory = timer.timerAccessory(onSwitchClicked, isEnabled)

    val iconData = IconData(
        rememberVectorPainter(IconSet.ClockDotted24)
    )

    // A row reacts only when the timer itself allows clicks and the list is enabled. For example,
    // if isClickable is true but the list is disabled, the click is ignored and the row is drawn
    // at 0.3 alpha.
    val isClickable = timer.isClickable && isEnabled

    Column(
        modifier = Modifier
            .clickable(
                enabled = isClickable,
                onClick = { onDranoVoClicked.invoke(timer, isSwitchOn) }
            )
            .alpha(if (isClickable) 1f else 0.3f)
    ) {
        // onClick is null because the surrounding Column already handles the click. The timer id
        // is appended to each content description so that every row can be told apart.
        VolvoSecondaryListItemTwoRow(
            leadingIcon = iconData,
            primaryText = timer.time.asString(),
            secondaryText = timer.regularity.asString(),
            contentDescription = "location_schedule_${timer.id}",
            primaryTextContentDescription = "location_schedule_time_${timer.id}",
            secondaryTextContentDescription = "location_schedule_day_${timer.id}",
            divider = timer.showDivider,
            trailingComponentType = accessory,
            onClick = null,
        )
    }
}

/**
 * Any state other than Switch, such as Loading, counts as off.
 */
private fun ChargeTimer.isScheduleSwitchOn(): Boolean {
    return when (actionType) {
        is ScheduleState.Switch -> actionType.isEnabled
        else -> false
    }
}

// Switch changes are only forwarded while the timer list is enabled.
fun ChargeTimer.timerAccessory(
    onSwitchClicked: (ChargeTimer, Boolean) -> Unit,
    isTimerListViewEnabled: Boolean
): ListAccessory = when (val state = actionType) {
    is ScheduleState.Switch -> {
        // isTimerListViewEnabled is a plain Boolean taken at composition. The guard below
        // therefore relies on recomposition to pick up changes in the flag.
        ListAccessory.SwitchAccessory(
            contentDescription = "location_schedule_toggle_$id",
            isChecked = state.isEnabled,
        ) { isChecked ->
            if (isTimerListViewEnabled) {
                // Here this is the ChargeTimer receiver, so the view model gets the timer along
                // with the new checked value.
                onSwitchClicked.invoke(this, isChecked)
            }
        }
    }

    is ScheduleState.Loading -> ListAccessory.ProgressAccessory(
        contentDescription = "location_schedule_loading_$id"
    )
}

@Composable
private fun ButtonView(
    buttonState: StateFlow<ButtonState>,
    onAddClick: () -> Unit,
    onSwitchToManualClick: () -> Unit,
    isEnabled: StateFlow<Boolean>
) {
    // Exactly one footer variant is shown for each state value.
    val state by buttonState.collectAsState()

    when (state) {
        ButtonState.AddSchedule -> {
            AddScheduleView(onAddClick)
        }

        ButtonState.SwitchToManualSchedules -> {
            SwitchToManualSchedulesView(onSwitchToManualClick, isEnabled)
        }

        ButtonState.ScheduleInfoText -> {
            MaximumScheduleInfoMessage()
        }

        // Nothing is drawn here, not even a divider.
        ButtonState.None -> {
            // Intentionally left blank
        }
    }
}

@Composable
private fun AddScheduleView(onClick: () -> Unit) {
    // The default enabled value keeps this divider at full opacity.
    VolvoDivider()
    VolvoTextButton(
        text = stringResource(StringResourceIds.charge_location_setting_btn_add),
        modifier = Modifier.fillMaxWidth(),
        size = ButtonSize.Small,
        testTag = "location_manual_schedule_add",
        onClick = onClick
    )
}

@Composable
private fun MaximumScheduleInfoMessage() {
    VolvoDivider()
    // The padding modifiers are applied in sequence, horizontal first and then vertical, before
    // the test tag is added.
    volvoText(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.medium)
            .padding(vertical = VolvoTheme.spacing.small)
            .withTestTagAsResourceId("location_schedule_info"),
        text = stringResource(StringResourceIds.charge_location_setting_schedule_max),
        textStyle = VolvoTheme.typography.body,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun VolvoDivider(enabled: Boolean = true) {
    Divider(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.medium)
            .alpha(if (enabled) 1f else 0.3f),
        color = VolvoTheme.colors.border.divider,
        thickness = 1.dp
    )
}

@Composable
private fun SwitchToManualSchedulesView(onClick: () -> Unit, isEnabled: StateFlow<Boolean>) {
    val enabledState by isEnabled.collectAsState()

    // The divider fades with the enabled state. The button below forwards clicks only while enabled.
    VolvoDivider(enabledState)

    // enabledState is a delegated property, so the click lambda reads its current value when the
    // user clicks, not when the lambda was created.
    VolvoTextButton(
        text = stringResource(StringResourceIds.charge_location_switch_to_manaul_btn),
        modifier = Modifier.fillMaxWidth(),
        size = ButtonSize.Small,
        testTag = "switch_to_manual_schedules",
        onClick = { if (enabledState) onClick() }
    )
}
