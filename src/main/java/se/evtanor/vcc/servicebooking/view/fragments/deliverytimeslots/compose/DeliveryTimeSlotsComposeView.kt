/*
 * Draws the delivery time-slot screen: a title, a scrollable area holding a month calendar and the
 * list of slots for the chosen day, and a next button kept below that area. Each piece reads its
 * own state flows from the view data with collectAsState, so a new emission recomposes only the
 * pieces that read that flow. User actions are not handled here but are passed to the orchestrator
 * as callbacks. Domain slots are converted into the calendar's own slot type before the month page
 * is built.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import java.time.ZonedDateTime

import se.evtanor.vcc.servicebooking.view.compose.common.NavigateNextButton
import se.evtanor.vcc.servicebooking.view.compose.common.TimeSlotRow
import com.galrebex.service.booking.ui.compose.common.calendar.CalendarView
import app.calendar.buildMonthPage
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.view.compose.DividerWithTitle
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.TimeSlotsContract
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.TimeSlotsOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.mock.mockOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.mock.mockViewData

import resources.StringResources

/**
 * Shows a spinner while loading and a month calendar once days exist. The two checks are
 * independent, so both can appear together, stacked and centered by the Box.
 */
@Composable
private fun renderCalendar(
    orchestrator: TimeSlotsOrchestrator,
    viewData: TimeSlotsContract.TimeSlotsViewData
) {

    val isloading = viewData.isLoading.collectAsState().value
    val availableDays = viewData.availableDays.collectAsState().value

    Box(
        modifier = Modifier.padding(
            start = VolvoTheme.spacings.pageMargin,
            top = VolvoTheme.spacings.medium,
            end = VolvoTheme.spacings.pageMargin
        ),
        contentAlignment = Alignment.Center,
    ) {
        if (isloading) {
            VolvoProgress()
        }
        // This guard keeps minDate from being null, since it comes from the first entry of this
        // same list.
        if(availableDays.isNotEmpty()) {
            val selectedDayRaw = viewData.selectedTimeSlot.collectAsState().value?.startDateTimeRaw
            val selectedDay = ZonedDateTime.parse(selectedDayRaw)
            // The first list entry is used as the calendar's first requested date; its position in
            // the list decides this, not a comparison of times.
            val minDate = availableDays.firstOrNull()?.startDateTimeRaw
            val minDateDate = ZonedDateTime.parse(minDate)
            // The flag is a plain string comparison of raw timestamps, so the same instant written
            // with a different offset or format counts as unequal. The month page is built by the
            // booking calendar, which reads the same slot fields.
            val month = availableDays.map { it.toCalendarTimeSlot() }
                .buildMonthPage(isFirstRequest = selectedDayRaw == minDate)

            // Paging to the previous or next month and tapping a day are all sent to the
            // orchestrator; a day tap passes the tapped cell's content, not a date.
            CalendarView(
                requestedDate = selectedDay,
                firstRequestedDate = minDateDate,
                month = month,
                onPastMonthRequested = { orchestrator.onPreviousMonthSelected() },
                onNextMonthRequested = { orchestrator.onNextMonthSelected() },
                onDayClick = { selectedDay -> orchestrator.onDayNumberSelected(selectedDay.content) },
            )
        }
    }
}

/**
 * Renders the full screen with the mock orchestrator and mock view data, so it needs no running
 * booking flow.
 */
@Preview
@Composable
fun renderPreview() {
    renderDeliveryTimeSlots(mockOrchestrator, mockViewData)
}

/**
 * The title and next button sit in the outer column, while everything between them goes into the
 * inner column.
 */
@Composable
fun renderDeliveryTimeSlots(
    orchestrator: TimeSlotsOrchestrator,
    viewData: TimeSlotsContract.TimeSlotsViewData
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        showTitle()
        // weight(1f) gives this column all height left after the title and button, so the calendar
        // and slot list scroll inside it and the next button stays on screen however long the list
        // grows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            renderCalendar(orchestrator, viewData)
            renderTimeSlots(orchestrator, viewData)
        }
        renderNextButton(orchestrator, viewData)
    }
}

@Composable
private fun showTitle() {
    VolvoSubHeader(
        text = stringResource(StringResources.serviceBooking_when_we_deliver_car)
    )
}

@Composable
private fun renderNextButton(
    orchestrator: TimeSlotsOrchestrator,
    viewData: TimeSlotsContract.TimeSlotsViewData
) {
    // The button is enabled only while a time slot is selected, so a null selection disables it
    // and the click never reaches the orchestrator.
    NavigateNextButton(
        Modifier,
        viewData.selectedTimeSlot.collectAsState().value != null,
        { orchestrator.onNextButtonClick() })
}

/**
 * Draws one row per item in the order the flow emits them; the test tag lets UI tests find this
 * list.
 */
@Composable
private fun renderTimeSlotList(
    orchestrator: TimeSlotsOrchestrator,
    viewData: TimeSlotsContract.TimeSlotsViewData
) {
    val timeSlotItems = viewData.timeSlotItems.collectAsState().value

    Column(
        modifier = Modifier
            .testTag("time_slot_list")
            .padding(
                start = VolvoTheme.spacings.small,
                top = VolvoTheme.spacings.small,
                end = VolvoTheme.spacings.pageMargin,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row takes its valet time format from its own slot, and a click hands the row's
        // callback value to the orchestrator.
        timeSlotItems.forEach { timeItem ->
            TimeSlotRow(
                timeSlotItem = timeItem,
                valetTimeFormat = timeItem.timeSlot.valetTimeSlot,
                onClick = { orchestrator.onTimeSlotSelected(it) }
            )
        }
    }
}

/**
 * Puts a titled divider above the slot list; the divider uses page margins on both sides, while
 * the list below uses a smaller start padding.
 */
@Composable
private fun renderTimeSlots(
    orchestrator: TimeSlotsOrchestrator,
    viewData: TimeSlotsContract.TimeSlotsViewData
) {

    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacings.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        DividerWithTitle(
            Modifier
                .padding(
                    start = VolvoTheme.spacings.pageMargin,
                    end = VolvoTheme.spacings.pageMargin
                ),
            StringResources.serviceBooking_available_times,
            true,
            true
        )

        renderTimeSlotList(orchestrator, viewData)
    }
}

/**
 * Copies every field one by one into the calendar's slot type. A field added to either type must
 * be added here too, or the calendar will not receive it.
 */
private fun TimeSlotModel.toCalendarTimeSlot() = booking.model.TimeSlotModel(
    id = id,
    startDateTimeRaw = startDateTimeRaw,
    endDateTimeRaw = endDateTimeRaw,
    dealerStartDateTimeRaw = dealerStartDateTimeRaw,
    dealerEndDateTimeRaw = dealerEndDateTimeRaw,
    checked = checked,
    valetTimeSlot = valetTimeSlot,
    type = type,
    resource = resource,
    preference = preference,
)
