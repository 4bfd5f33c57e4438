/*
 * Builds a Compose screen for departure-time schedules from a state object whose flows (schedules,
 * tormeVikEnabled, tormeVikAvailable, buttonState) are each collected with collectAsState.
 * DepartureTimeComposeView stacks three sections in a Column. First comes an intro text block that
 * appears only when there are no schedules, then the schedule list, which appears only when there
 * are some, then a bottom control chosen by buttonState. Taps are not handled here: rows, switches
 * and buttons pass them to the DepartureTimeView orchestrator through calls such as
 * saveDepartureTime, selectDepartureTime and the button click handlers.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.view

import com.galrebex.torravan.inputs.buttons.VolvoButton as AppButton
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.DepartureTimeView
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.DepartureTimeViewContract
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.model.ButtonState
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import components.InfoFooter
import app.icons.loopBackwardsDotted24
import iconset.IconSet
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign

/**
 * Shown instead of a button when buttonState is ScheduleInfoText. The text is centred and padded
 * by cellSpacing on the sides and sectionSpacing above and below. The two padding calls touch
 * different axes, so each axis gets exactly one of them.
 */
@Composable
private fun MaxSchedulesInfo() {
    val cellSpacing = AppTheme.appSpacing.cellSpacing
    val verticalPadding = AppTheme.appSpacing.sectionSpacing
    ThemedText(
        text = stringResource(StringResourceIds.charge_location_setting_SC_max),
        style = AppTheme.typographyScheme.body,
        modifier = Modifier
            .padding(horizontal = cellSpacing)
            .padding(vertical = verticalPadding)
            .withTestTagAsResourceId(
                "max_schedules_info",
            ),
        textAlign = TextAlign.Center,
    )
}

/**
 * The order inside the Column sets the vertical order. OptimiseChargingInfo draws only for an
 * empty list and DepartureTimesList only for a non-empty one, so for a given schedules value just
 * one of the two shows content, and the button area follows either way.
 */
@Composable
fun DepartureTimeComposeView(orchestrator: DepartureTimeView, viewData: DepartureTimeViewContract.DepartureTimeState) {
    Column(
        modifier = Modifier
            .withTestTagAsResourceId("departure_time_container"),
    ) {
        OptimiseChargingInfo(viewData)
        DepartureTimesList(orchestrator, viewData)
        ButtonView(orchestrator, viewData)
    }
}

@Composable
private fun DepartureTimesList(
    orchestrator: DepartureTimeView,
    viewData: DepartureTimeViewContract.DepartureTimeState,
) {
    val schedules by viewData.schedules.collectAsState()
    // The local is named for the disabled case: when tormeVikEnabled emits true, the list below is
    // dimmed and its switches and rows stop acting on taps.
    val isTormeVikViewDisabled by
        viewData.tormeVikEnabled.collectAsState()

    if (schedules.isNotEmpty()) {
        // Dims the whole list to 30% when isTormeVikViewDisabled is true. Rows in progress
        // are dimmed again below, and nested alpha multiplies, so such a row in a dimmed list
        // draws at 0.3 × 0.3 = 0.09 opacity.
        LazyColumn(modifier = Modifier.alpha(if (isTormeVikViewDisabled) 0.3f else 1.0f)) {
            // Each schedule becomes one row. Its trailing accessory is either a progress indicator
            // or a switch, depending on isEnabledInProgress.
            items(schedules) { departureTime ->
                val accessory = if (departureTime.isEnabledInProgress) {
                    // While a toggle is pending, the switch is replaced by a progress indicator.
                    // Its id is "progress" plus the schedule id, so id 3 gives "progress3", and
                    // the switch would use "switch3".
                    ListAccessory.ProgressAccessory("progress".plus(departureTime.id))
                } else {
                    ListAccessory.SwitchAccessory(
                        "switch".plus(departureTime.id),
                        departureTime.isEnabled,
                    ) {
                        // The switch still reacts to taps while the list is dimmed, so the flag is
                        // checked again here. The save happens only when
                        // isTormeVikViewDisabled is false.
                        if (!isTormeVikViewDisabled) {
                            orchestrator.saveDepartureTime(departureTime)
                        }
                    }
                }
                // The formatted time is passed as the argument to the list-item string resource.
                // The resulting TextData is resolved to text later, when title.format() is called
                // for primaryText.
                val title = TextData.fromResource(StringResourceIds.charge_location_setting_SC_list, departureTime.time.format())
                // The row can be clicked only when this schedule has no toggle in progress and
                // isTormeVikViewDisabled is false.
                val isEnabled = !departureTime.isEnabledInProgress && !isTormeVikViewDisabled
                // The click handler sits on this wrapping Column and covers the whole row, because
                // the list item itself gets onClick = null. The modifier order puts clickable
                // before alpha, and the test tag is "departure_time" plus the id.
                Column(
                    modifier = Modifier
                        .clickable(
                            enabled = isEnabled,
                            onClick = { orchestrator.selectDepartureTime(departureTime.id) },
                        )
                        .alpha(if (departureTime.isEnabledInProgress) 0.3f else 1.0f)
                        .withTestTagAsResourceId("departure_time".plus(departureTime.id)),
                ) {
                    // The days are formatted as the second row of text, and the leading icon is
                    // the same for every schedule.
                    VolvoSecondaryListItemTwoRow(
                        leadingIcon = IconData(rememberVectorPainter(IconSet.LoopBackwardsDotted24)),
                        primaryText = title.format(),
                        secondaryText = departureTime.days.format(),
                        trailingComponentType = accessory,
                        onClick = null,
                    )
                }
            }
        }
    }
}

/**
 * The when covers the five ButtonState values shown here. None draws nothing, so the screen ends
 * after the list or the intro text.
 */
@Composable
fun ButtonView(orchestrator: DepartureTimeView, viewData: DepartureTimeViewContract.DepartureTimeState) {
    val buttonState by viewData.buttonState.collectAsState()

    when (buttonState) {
        ButtonState.AddSchedule -> AddScheduleButton(orchestrator)
        ButtonState.ScheduleInfoText -> MaxSchedulesInfo()
        ButtonState.SetUpTormeVik -> SetupTormeVikButton(orchestrator)
        ButtonState.SwitchToSmartSchedules -> SwitchToTormeVikButton(orchestrator)
        ButtonState.None -> {
            // No button to show
        }
    }
}

@Composable
private fun SetupTormeVikButton(orchestrator: DepartureTimeView) {
    // remember(orchestrator) keeps the same method reference across recompositions, so the button
    // gets a new onClick only when a different orchestrator is passed in.
    AppButton(
        text = stringResource(StringResourceIds.charge_location_SC_btn_setup),
        type = ButtonType.Text,
        size = ButtonSize.Small,
        modifier = Modifier
            .fillMaxWidth()
            .withTestTagAsResourceId("setup_smart_charging_button"),
        onClick = remember(orchestrator) { orchestrator::onSetupTormeVikClicked },
    )
}

@Composable
private fun SwitchToTormeVikButton(orchestrator: DepartureTimeView) {
    // Built the same way as SetupTormeVikButton, with its own string, test tag and orchestrator
    // handler.
    AppButton(
        text = stringResource(StringResourceIds.charge_location_switch_to_smart_btn),
        type = ButtonType.Text,
        size = ButtonSize.Small,
        modifier = Modifier
            .fillMaxWidth()
            .withTestTagAsResourceId("switch_to_smart_charging_button"),
        onClick = remember(orchestrator) { orchestrator::onSwitchToTormeVikClicked },
    )
}

@Composable
private fun AddScheduleButton(orchestrator: DepartureTimeView) {
    // Uses a remembered lambda instead of a method reference, which has the same effect: the
    // handler is rebuilt only when the orchestrator changes.
    AppButton(
        text = stringResource(StringResourceIds.charge_location_setting_btn_add),
        type = ButtonType.Text,
        size = ButtonSize.Small,
        modifier = Modifier
            .fillMaxWidth()
            .withTestTagAsResourceId("add_schedule_button"),
        onClick = remember(orchestrator) { { orchestrator.onAddScheduleClicked() } },
    )
}

/**
 * Draws content only when the schedule list is empty. Otherwise it composes nothing, and the list
 * takes its place.
 */
@Composable
private fun OptimiseChargingInfo(viewData: DepartureTimeViewContract.DepartureTimeState) {
    val schedules by viewData.schedules.collectAsState()
    // When true, an extra paragraph describing the schedule rule is shown under the main
    // description.
    val scheduleRuleEnabled by viewData.tormeVikAvailable.collectAsState()
    if (schedules.isEmpty()) {
        val padding = AppTheme.appSpacing.cellSpacing
        val paddingTop = AppTheme.appSpacing.sectionSpacing
        ThemedText(
            style = AppTheme.typographyScheme.body,
            text = stringResource(StringResourceIds.charge_location_setting_SC_desc),
            modifier = Modifier
                .padding(top = paddingTop)
                .padding(horizontal = padding)
                .withTestTagAsResourceId("optimise_charging_info"),
        )
        if (scheduleRuleEnabled) {
            // This paddingTop shadows the outer one, but only inside this if block. The extra text
            // uses itemSpacing, while the InfoFooter below still gets the outer sectionSpacing
            // value.
            val paddingTop = AppTheme.appSpacing.itemSpacing
            ThemedText(
                style = AppTheme.typographyScheme.body,
                text = stringResource(StringResourceIds.charge_location_setting_schedule_rule_desc),
                modifier = Modifier
                    .padding(top = paddingTop)
                    .padding(horizontal = padding)
                    .withTestTagAsResourceId("manual_smart_charging_info"),
            )
        }
        // The footer is drawn whether or not the schedule-rule text appears, with the same side
        // padding as the texts above it.
        InfoFooter(
            modifier = Modifier
                .padding(top = paddingTop)
                .padding(horizontal = padding),
        )
    }
}
