/*
 * Builds the edit-timer screen in Compose from the StateFlows in an EditTimerState, and sends
 * every user action to EditTimerViewOrchestrator. The root stacks a scrolling body (header, time
 * picker, a days or date section chosen by headerViewState, an optional delete button) above fixed
 * save and cancel buttons. Each helper collects the flows it reads itself. The view never writes
 * to those flows; picker, tab, switch and button callbacks only call orchestrator methods, so what
 * is drawn changes only when the flows change.
 */
package com.galrebex.car.climate.ui.edittimer.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading

import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import torravan.buttons.VolvoTextDestructiveButton
import com.galrebex.car.climate.ui.edittimer.EditTimerPresentation.EditTimerState
import com.galrebex.car.climate.ui.edittimer.EditTimerViewOrchestrator
import com.galrebex.car.climate.ui.edittimer.model.viewstate.SelectedTab
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionHeader
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TestIds
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.pickers.VolvoDayPicker
import app.ui.listheader.VolvoListHeader
import app.pickers2.VolvoDatePicker
import app.pickers2.VolvoTimePicker
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import com.galrebex.torravan.navigation.tabs.TabItem
import com.galrebex.torravan.navigation.tabs.VolvoTabBar
import app.ui.theme.VolvoTheme
import climate.edittimer.dates.DateListItem as HeaderViewState

import kotlinx.coroutines.flow.StateFlow

@Composable
fun EditTimerComposeView(orchestrator: EditTimerViewOrchestrator, viewData: EditTimerState) {
    // This value decides which section the body shows; DaysDateTabView collects the same flow
    // again to read the selected tab.
    val headerViewState = viewData.headerViewState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all the height BottomButtons leaves, so the body scrolls
        // while save and cancel stay pinned at the bottom.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // timerSupported is passed as Header's isLoading flag, which controls whether the
            // subtext line appears.
            Header(viewData.timerSupported)
            TimePicker(viewData, orchestrator)

            // DaysDateTab shows a days/date tab bar, DayHeader shows only the day picker under a
            // list header, and None shows neither section.
            when (headerViewState.value) {
                is HeaderViewState.DaysDateTab -> {
                    // The is check here is the precondition DaysDateTabView relies on when it
                    // casts the state.
                    DaysDateTabView(
                        orchestrator = orchestrator,
                        viewData = viewData,
                    )
                }
                HeaderViewState.DayHeader -> {
                    DayHeaderContent(viewData, orchestrator)
                }
                HeaderViewState.None -> { }
            }
            DeleteButton(viewData, orchestrator)
        }
        BottomButtons(orchestrator, viewData)
    }
}

@Composable
private fun Header(isLoading: StateFlow<Boolean>) {
    // applySemantics(true) { heading() } marks the title as a heading for accessibility services;
    // the subtext comes from get24hTimerSubtext.
    VolvoRemoteFunctionHeader(
        text = stringResource(StringResourceIds.climate_timer_leave_at),
        textTestTag = "edit_timer_title",
        modifier =
            Modifier
                .padding(top = DlsSpacing.space40)
                .applySemantics(true) { heading() },
        firstSubText = get24hTimerSubtext(isLoading),
        subTextTestTag = "climate_timers_edit_mca_label",
    )
}

@Composable
private fun TimePicker(
    viewData: EditTimerState,
    orchestrator: EditTimerViewOrchestrator,
) {
    // Delegating with by re-reads the current value on each recomposition, so the picker's hour
    // and minute follow the flow; picked values go unchanged to onTimeSelected.
    val timeState by viewData.timeState.collectAsState()
    val largeSpacing = VolvoTheme.spacing.large
    VolvoTimePicker(
        modifier =
            Modifier
                .withTestTagAsResourceId("climate_timers_edit_time_picker")
                .padding(top = largeSpacing, bottom = largeSpacing)
                .fillMaxWidth(),
        hour = timeState.hour,
        minute = timeState.minute,
        onValueChange = { hour, minute ->
            orchestrator.onTimeSelected(hour, minute)
        },
    )
}

@Composable
private fun BottomButtons(
    orchestrator: EditTimerViewOrchestrator,
    viewData: EditTimerState,
) {
    // isEnabled gates only the save button; cancel takes no enabled argument and can always be
    // pressed.
    val enableButton by viewData.isEnabled.collectAsState()

    // Save is passed as the first button parameters and cancel as the second.
    val sidesideButton =
        VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_schedule_setting_btn_save),
            type = ButtonType.Primary,
            enabled = enableButton,
            testTag = "climate_timers_edit_save_button",
            onClick = {
                orchestrator.onSaveClicked()
            },
        )

    val secondaryButton =
        VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_schedule_location_btn_cancel),
            type = ButtonType.Secondary,
            testTag = "climate_timers_edit_cancel_button",
            onClick = {
                orchestrator.onCancelClicked()
            },
        )

    VolvoSideBySideButton(
        firstButtonParameters = sidesideButton,
        secondButtonParameters = secondaryButton,
    )
}

/**
 * Shows the same DayContent as the days tab, but under a fixed list header and with no date
 * option.
 */
@Composable
private fun DayHeaderContent(
    viewData: EditTimerState,
    orchestrator: EditTimerViewOrchestrator,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoListHeader(
            headerText = stringResource(StringResourceIds.climate_days),
            modifier = Modifier.withTestTagAsResourceId("climate_timers_edit_days_header"),
            showDivider = true,
        )
        DayContent(orchestrator, viewData)
    }
}

@Composable
private fun DaysDateTabView(
    orchestrator: EditTimerViewOrchestrator,
    viewData: EditTimerState,
) {
    val headerState = viewData.headerViewState.collectAsState().value
    // The cast requires headerViewState to be DaysDateTab at this point, so this composable may
    // only be called while that holds, as the root's when ensures.
    val tab = (headerState as HeaderViewState.DaysDateTab).selectedTab

    // The list order must match the SelectedTab ordinals: activeTab is tab.ordinal and clicks are
    // mapped back by ordinal, so this works only while DAYS_TAB has ordinal 0 and DATE_TAB ordinal
    // 1.
    val tabs =
        listOf(
            TabItem(
                text = stringResource(id = StringResourceIds.climate_days),
                testTag = "climate_timers_edit_days_tab",
            ),
            TabItem(
                text = stringResource(id = StringResourceIds.climate_date),
                testTag = "climate_timers_edit_date_tab",
            ),
        )
    VolvoTabBar(
        tabs = tabs,
        activeTab = tab.ordinal,
        onClick = { index ->
            when (index) {
                // A tap only notifies the orchestrator; the highlighted tab and the content below
                // change when headerViewState emits the new selectedTab. An index matching neither
                // ordinal is ignored.
                SelectedTab.DAYS_TAB.ordinal -> orchestrator.onDaysTabSelected()
                SelectedTab.DATE_TAB.ordinal -> orchestrator.onDateTabSelected()
            }
        },
    )

    // The content under the tab bar follows the same selectedTab as the highlighted tab, so the
    // two cannot disagree.
    when (tab) {
        SelectedTab.DAYS_TAB -> {
            DayContent(orchestrator, viewData)
        }
        SelectedTab.DATE_TAB -> {
            DateContent(orchestrator, viewData)
        }
    }
}

@Composable
private fun DayContent(
    orchestrator: EditTimerViewOrchestrator,
    viewData: EditTimerState,
) {
    // The days set is turned into a list for the picker, and tapping a day passes that day to
    // onDayToggled.
    val daysState by viewData.dayState.collectAsState()
    val repeatWeeklyState = viewData.isRepeatWeekly.collectAsState()
    Column(
        modifier =
            Modifier
                .padding(top = VolvoTheme.spacing.medium)
                .withTestTagAsResourceId("day_selector"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoDayPicker(
            modifier = Modifier.padding(bottom = VolvoTheme.spacing.large),
            days = daysState.days.toList(),
            onClick = { day ->
                orchestrator.onDayToggled(day)
            },
        )
        // The switch's checked state comes from isRepeatWeekly, and the new value goes straight to
        // onRepeatWeeklyChanged.
        VolvoListItemV2(
            data = ListItemV2Data(
                textContent =
                    ListItemV2TextContent(
                        title = stringResource(id = StringResourceIds.climate_repeat_weekly),
                    ),
                trailingContent =
                    ListContent.Switch(
                        checked = repeatWeeklyState.value,
                        onCheckedChange = {
                            orchestrator.onRepeatWeeklyChanged(it)
                        },
                    ),
                testIds = ListItemV2TestIds(trailingTestId = "climate_timers_edit_repeat_weekly_toggle"),
                showDivider = false,
            ),
        )
    }
}

@Composable
private fun DateContent(
    orchestrator: EditTimerViewOrchestrator,
    viewData: EditTimerState,
) {
    // Reading .value once is enough here because collectAsState still triggers recomposition when
    // the flow emits; minDate is passed on to the picker with the current date.
    val dateState = viewData.dateState.collectAsState().value

    VolvoDatePicker(
        modifier = Modifier.withTestTagAsResourceId("climate_timers_edit_date_picker"),
        year = dateState.year,
        month = dateState.month,
        day = dateState.day,
        minDate = dateState.minDate,
        onValueChange = { year, month, day ->
            // The orchestrator takes the date in day, month, year order.
            orchestrator.onDateSelected(day, month, year)
        },
    )
}

@Composable
private fun DeleteButton(
    viewData: EditTimerState,
    orchestrator: EditTimerViewOrchestrator,
) {
    // When isDeleteVisible is false, neither the divider nor the delete button is drawn.
    val visible = viewData.isDeleteVisible.collectAsState().value
    if (visible) {
        val mediumSpacing = VolvoTheme.spacing.medium
        // The divider has start, top and end padding but none below, so it sits directly above the
        // delete button.
        Divider(
            modifier =
                Modifier
                    .padding(
                        start = mediumSpacing,
                        top = mediumSpacing,
                        end = mediumSpacing,
                    )
                    .withTestTagAsResourceId("divider"),
            color = VolvoTheme.colors.divider.secondary,
        )
        VolvoTextDestructiveButton(
            text = stringResource(id = StringResourceIds.climate_delete_timer),
            size = ButtonSize.Medium,
            onClick = { orchestrator.onDeleteClicked() },
            modifier = Modifier.withTestTagAsResourceId("climate_timers_edit_delete_button"),
        )
    }
}

/**
 * It collects the flow itself, so it must be called from composition; a true value gives the label
 * text and false gives no text, which leaves the header subtext blank.
 */
@Composable
private fun get24hTimerSubtext(isLoading: StateFlow<Boolean>) =
    if (isLoading.collectAsState().value) {
        stringResource(StringResourceIds.climate_timers_edit_mca_label)
    } else {
        ""
    }
