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
import se.evtanor.vcc.servicebooking.view.compose.common.calendar.CalendarView
import se.evtanor.vcc.servicebooking.view.compose.dividerWithTitle
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.TimeSlotsContract
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.TimeSlotsOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.mock.mockOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.mock.mockViewData

import calendar.toCalendarDays
import resources.StringResources

@Composable
private fun renderCalendar(
    orchestrator: TimeSlotsOrchestrator,
    viewData: TimeSlotsContract.TimeSlotsViewData
) {

    // collectAsState recomposes this function whenever either flow emits.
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
        // The indicator and the calendar can show at the same time, both centred in the same box,
        // with the calendar drawn above.
        if (isloading) {
            VolvoProgress()
        }
        // The calendar is composed only when at least one day is available; with an empty list the
        // box holds at most the progress indicator.
        if(availableDays.isNotEmpty()) {
            val selectedDayRaw = viewData.selectedTimeSlot.collectAsState().value?.startDateTimeRaw
            val selectedDay = ZonedDateTime.parse(selectedDayRaw)
            // The first entry of the list is taken as the minimum date.
            val minDate = availableDays.firstOrNull()?.startDateTimeRaw
            val minDateDate = ZonedDateTime.parse(minDate)
            // The flag is a plain string comparison of raw timestamps, so the same instant written
            // with a different offset or format counts as unequal.
            val calendarDays = availableDays.toCalendarDays(selectedDayRaw == minDate)

            CalendarView(
                startDate = selectedDay,
                endDate = minDateDate,
                days = calendarDays,
                onPreviousMonth = { orchestrator.onPreviousMonthClick() },
                onNextMonth = { orchestrator.onNextMonthClick() },
                onDaySelected = { selectedDay -> orchestrator.onDaySelected(selectedDay.date) },
            )
        }
    }
}

@Preview
@Composable
fun renderPreview() {
    renderDeliveryTimeSlots(mockOrchestrator, mockViewData)
}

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
        // Weight 1f gives this column all height left after the title and button, so only the
        // calendar and slots scroll while the button stays at the bottom.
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
    // The button is enabled only while a time slot item is selected.
    NavigateNextButton(
        Modifier,
        viewData.selectedTimeSlotItem.collectAsState().value != null,
        { orchestrator.onNextButtonClick() })
}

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
        // Rows go in a plain Column, so every slot is composed at once rather than lazily.
        timeSlotItems.forEach { timeItem ->
            TimeSlotRow(
                timeSlotItem = timeItem,
                isSelected = false,
                onTimeSlotItemClick = { orchestrator.onTimeSlotSelected(it) }
            )
        }
    }
}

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

        dividerWithTitle(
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
