/*
 * Builds the screen for editing a charging schedule's departure time with Jetpack Compose. The
 * entry composable receives a view state made of StateFlows and an orchestrator. Each private
 * section collects only the flows it needs with collectAsState, so an emission recomposes that
 * section and its readers rather than the whole page. Every user action is forwarded as a method
 * reference to the orchestrator, and the visibility of the time picker, day selector, delete
 * button and both confirmation sheets is read from boolean flows that nothing in this file writes.
 * Save and Cancel sit in the scaffold's bottom bar, outside the scrolling column.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.view

import app.charge.sheets.DeleteConfirmationBottomSheet
import app.departure2.TimeState
import app.resources2.StringResourceIds
import com.galrebex.torravan.inputs.pickers.VolvoDayPicker
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import torravan.buttons.VolvoTextDestructiveButton
import app.pickers2.VolvoTimePicker
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.car.charge.calmelio.ui.agnostic.components.OverrideConfirmationBottomSheet
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.DepartureTimeEditView
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.TormeVikDepartureTimeEditContract.DepartureTimeEditViewState
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoPageHeader
import java.time.DayOfWeek
import kotlinx.coroutines.flow.StateFlow
import app.ui.theme.VolvoTheme

/**
 * Static header with localized title and subtitle; it reads no state, so it has no inputs and
 * recomposes only with its parent.
 */
@Composable
private fun PageHeaderView() {
    VolvoPageHeader(
        modifier =
            Modifier
                .padding(top = VolvoTheme.spacing.headerSpacing)
                .withTestTagAsResourceId("smart_schedule_page_header_view"),
        text =
            stringResource(
                StringResourceIds.charge_smart_schedule,
            ),
        subtitle =
            stringResource(
                StringResourceIds.charge_SC_setting_desc,
            ),
        type = PageHeaderType.Type24,
        alignment = HeaderAlignment.Start,
    )
}

@Composable
private fun DepartureTimeView(
    departureTime: StateFlow<TimeState>,
    isTimePickerVisible: StateFlow<Boolean>,
    onDepartureTimeClicked: () -> Unit,
    onDepartureTimeSelected: (Int, Int) -> Unit,
) {
    // Both values start from the flows' current values and update on each emission. The row text
    // and the picker's hour and minute all come from departureTime, so a picked time shows on
    // screen as the orchestrator writes it back to that flow.
    val departureTimeState by departureTime.collectAsState()
    val timePickerVisible by isTimePickerVisible.collectAsState()

    EditTimeContainer(
        modifier = Modifier.withTestTagAsResourceId("smart_schedule_departure_time_view"),
        text = departureTimeState.timeText,
        visible = timePickerVisible,
        hour = departureTimeState.hour,
        minute = departureTimeState.minute,
        onClick = onDepartureTimeClicked,
        onTimeSelected = onDepartureTimeSelected,
    )
}

@Composable
private fun DaySelectorView(
    modifier: Modifier = Modifier,
    visible: StateFlow<Boolean>,
    selectedDays: StateFlow<Set<DayOfWeek>>,
    onDaySelected: (DayOfWeek) -> Unit,
) {
    // Collected before the visibility check, so the selected days stay subscribed even while the
    // picker is hidden.
    val isVisible by visible.collectAsState()
    val days by selectedDays.collectAsState()

    // When false, nothing in the column is composed, neither padding nor divider. Unlike the time
    // picker there is no animation, so the section appears and disappears at once.
    if (isVisible) {
        Column(
            modifier =
                modifier
                    .padding(top = VolvoTheme.spacing.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Set is turned into a list for the picker, so no day can appear twice, and the
            // list order is the set's iteration order rather than calendar order.
            VolvoDayPicker(
                modifier =
                    Modifier
                        .padding(bottom = VolvoTheme.spacing.itemSpacing),
                selectedDays = days.toList(),
                onClick = onDaySelected,
            )
            Divider(
                modifier =
                    Modifier
                        .padding(horizontal = VolvoTheme.spacing.contentPadding),
                color = VolvoTheme.colors.border.divider,
            )
        }
    }
}

/**
 * Combines the departure list row with its collapsible picker so the picker opens directly below
 * the row it edits.
 */
@Composable
private fun EditTimeContainer(
    modifier: Modifier = Modifier,
    text: String,
    visible: Boolean,
    hour: Int,
    minute: Int,
    onClick: () -> Unit,
    onTimeSelected: (Int, Int) -> Unit,
) {
    Column(
        modifier =
            modifier
                .padding(top = VolvoTheme.spacing.sectionSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row's own clickable modifier and the trailing split text both call the same onClick,
        // so either tap target reaches the orchestrator's departure-time handler.
        VolvoSecondaryListItemTwoRow(
            modifier = Modifier.clickable(onClick = onClick),
            primaryText = stringResource(StringResourceIds.charge_SC_setting_departure_list),
            secondaryText = stringResource(StringResourceIds.charge_SC_setting_departure_desc),
            trailingComponentType =
                ListAccessory.IconAccessory(
                    contentDescription = "smart_schedule_departure_time_text",
                    splitText = text,
                    splitTextColor = VolvoTheme.colors.text.primary,
                    splitTextOnClick = onClick,
                ),
        )
        // The caller's modifier is applied to the Column, while the picker gets its own horizontal
        // padding.
        ScheduleTimePicker(
            modifier =
                Modifier
                    .padding(horizontal = VolvoTheme.spacing.contentPadding),
            visible = visible,
            hour = hour,
            minute = minute,
            onTimeSelected = onTimeSelected,
        )
    }
}

@Composable
private fun ScheduleTimePicker(
    modifier: Modifier,
    visible: Boolean,
    hour: Int,
    minute: Int,
    onTimeSelected: (Int, Int) -> Unit,
) {
    // Expands and shrinks vertically instead of appearing at once. When visible turns false, the
    // picker stays on screen until the shrink animation ends and then leaves composition.
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // wrapContentHeight lets the picker take its natural height inside the animated container.
        // The lambda passes each change straight through, hour first and then minute, with no
        // clamping or conversion.
        VolvoTimePicker(
            modifier = modifier.wrapContentHeight(),
            hour = hour,
            minute = minute,
            onValueChange = { selectedHour, selectedMinute -> onTimeSelected(selectedHour, selectedMinute) },
        )
    }
}

/**
 * Bottom bar pair, with Save as the primary first button and Cancel as the secondary second
 * button.
 */
@Composable
private fun BottomButtonsView(
    isSaveEnabled: StateFlow<Boolean>,
    onCancelPressed: () -> Unit,
    onSavePressed: () -> Unit,
) {
    // Only Save reads this flow. Cancel is given no enabled argument, so it keeps the parameter
    // class's default whatever the state.
    val isEnabled by isSaveEnabled.collectAsState()
    VolvoSideBySideButton(
        modifier = Modifier.withTestTagAsResourceId("smart_schedule_bottom_buttons_view"),
        firstButtonParameters =
            VolvoButtonParameters(
                text = stringResource(StringResourceIds.charge_location_setting_btn_save),
                onClick = onSavePressed,
                type = ButtonType.Primary,
                enabled = isEnabled,
                testTag = "smart_schedule_save_button",
            ),
        secondButtonParameters =
            VolvoButtonParameters(
                text = stringResource(StringResourceIds.charge_location_setting_btn_cancel),
                onClick = onCancelPressed,
                type = ButtonType.Secondary,
                testTag = "smart_schedule_cancel_button",
            ),
    )
}

/**
 * Hidden rather than disabled: when the flow is false the button is not composed and takes no
 * space.
 */
@Composable
private fun DeleteScheduleButtonView(
    isDeleteVisible: StateFlow<Boolean>,
    onDeletePressed: () -> Unit,
) {
    val isVisible by isDeleteVisible.collectAsState()
    if (isVisible) {
        VolvoTextDestructiveButton(
            modifier = Modifier.withTestTagAsResourceId("smart_schedule_delete_button_view"),
            text = stringResource(id = StringResourceIds.charge_schedule_delete),
            onClick = onDeletePressed,
        )
    }
}

@Composable
private fun DeleteScheduleConfirmationBottomSheetView(
    visible: StateFlow<Boolean>,
    onCancelPressed: () -> Unit,
    onDeletedPressed: () -> Unit,
) {
    // The sheet is shown only while this flow is true. Neither callback hides it here, so it stays
    // open until the orchestrator sets the flow back to false.
    val isVisible by visible.collectAsState()
    if (isVisible) {
        DeleteConfirmationBottomSheet(
            titleResId = StringResourceIds.charge_schedule_delete_warning,
            deleteButtonTextResId = StringResourceIds.charge_schedule_setting_warning_btn_delete,
            testTag = "delete_confirmation_bottom_sheet_view",
            onConfirmDelete = onDeletedPressed,
            onCancel = onCancelPressed,
        )
    }
}

/**
 * Confirmation sheet for overriding an existing weekday schedule. The first button saves and the
 * second cancels, matching onFirstButtonClicked and onSecondButtonClicked below.
 */
@Composable
private fun OverrideScheduleConfirmationBottomSheetView(
    visible: StateFlow<Boolean>,
    onCancelPressed: () -> Unit,
    onSavePressed: () -> Unit,
) {
    val isVisible by visible.collectAsState()
    // The same pattern as the delete sheet: composition depends only on the flow, so closing the
    // sheet after either button is left to the orchestrator.
    if (isVisible) {
        OverrideConfirmationBottomSheet(
            titleRes = StringResourceIds.charge_schedule_weekday_warning_heading,
            descriptionRes = StringResourceIds.charge_schedule_weekday_warning_desc,
            primaryButtonRes = StringResourceIds.charge_schedule_weekday_warning_btn_override,
            secondaryButtonRes = StringResourceIds.charge_schedule_weekday_warning_btn_cancel,
            testTag = "override_confirmation_bottom_sheet_view",
            primaryButtonTestTag = "override_confirmation_bottom_sheet_view_save_button",
            secondaryButtonTestTag = "override_confirmation_bottom_sheet_view_cancel_button",
            onFirstButtonClicked = onSavePressed,
            onSecondButtonClicked = onCancelPressed,
        )
    }
}

/**
 * Entry point that connects viewData flows to the sections and orchestrator methods to their
 * callbacks. Both arguments are plain parameters and are not remembered, so a new orchestrator or
 * state object on recomposition simply rebinds every callback and flow.
 */
@Suppress("LongMethod")
@Composable
internal fun TormeVikDepartureTimeEditComposeView(
    orchestrator: DepartureTimeEditView,
    viewData: DepartureTimeEditViewState,
) {
    // The scaffold supplies paddingValues for the bottom bar. Applying them to the column keeps
    // the last items from being drawn under the Save and Cancel buttons.
    VolvoScaffold(
        bottomBar = {
            BottomButtonsView(
                isSaveEnabled = viewData.isSaveButtonEnabled,
                onCancelPressed = orchestrator::onCancelButtonClicked,
                onSavePressed = orchestrator::onSaveButtonClicked,
            )
        },
        content = { paddingValues ->
            val scrollState =
                rememberScrollState()
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Call order sets the vertical order on screen: header, departure time, days, then
                // the delete button.
                PageHeaderView()
                DepartureTimeView(
                    departureTime = viewData.departureTime,
                    isTimePickerVisible = viewData.isTimePickerVisible,
                    onDepartureTimeClicked = orchestrator::onDepartureTimeClicked,
                    onDepartureTimeSelected = orchestrator::onDepartureTimeSelected,
                )
                DaySelectorView(
                    visible = viewData.isDaySelectorVisible,
                    selectedDays = viewData.selectedDays,
                    onDaySelected = orchestrator::onDaySelected,
                )
                DeleteScheduleButtonView(
                    isDeleteVisible = viewData.isDeleteButtonVisible,
                    onDeletePressed = orchestrator::onDeleteScheduleButtonClicked,
                )
                // The two sheets are placed inside the scrolling column, but each composes nothing
                // while its flow is false, so it adds no height to the list when hidden.
                DeleteScheduleConfirmationBottomSheetView(
                    visible = viewData.isDeleteConfirmationVisible,
                    onCancelPressed = orchestrator::onDeleteDialogCancelButtonClicked,
                    onDeletedPressed = orchestrator::onDeleteDialogDeleteButtonClicked,
                )
                OverrideScheduleConfirmationBottomSheetView(
                    visible = viewData.isOverrideConfirmationVisible,
                    onCancelPressed = orchestrator::onOverrideDialogCancelButtonClicked,
                    onSavePressed = orchestrator::onOverrideDialogSaveButtonClicked,
                )
            }
        },
    )
}
