/*
 * Draws the time slot selection screen with Compose: a fixed title, a scrolling middle part, a
 * fixed next button, and a modal bottom sheet with PST details. Each value shown is collected from
 * a StateFlow in the view data, so the screen recomposes when any of them changes. User actions go
 * back only as calls on the orchestrator: filter, day, month, slot, loaner and next. One sheet
 * state and one coroutine scope are created at the top and passed down, so the PST row can open
 * the sheet and the sheet content can close it.
 */
package se.evtanor.vcc.servicebooking.view.fragments.timeslotselection.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import calendarmapping.createCalendarMonth
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton as volvoTertiaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.domain.model.PstStatus
import se.evtanor.vcc.servicebooking.view.compose.DividerWithTitle
import se.evtanor.vcc.servicebooking.view.compose.common.BlackVolvoText
import se.evtanor.vcc.servicebooking.view.compose.common.NavigateNextButton
import se.evtanor.vcc.servicebooking.view.compose.common.TimeSlotRow
import se.evtanor.vcc.servicebooking.view.compose.common.calendar.CalendarView
import se.evtanor.vcc.servicebooking.view.fragments.timeslotselection.TimeSlotSelectionContract
import se.evtanor.vcc.servicebooking.view.fragments.timeslotselection.TimeSlotSelectionOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.timeslotselection.mock.getMockEvents
import se.evtanor.vcc.servicebooking.view.fragments.timeslotselection.mock.getMockViewData

/**
 * Entry composable. It puts the whole screen inside a ModalBottomSheetLayout whose sheet holds the
 * PST details, and it shares one sheet state between the sheet and the main content.
 */
@Composable
fun TimeSlotSelectionComposeView(
    orchestrator: TimeSlotSelectionOrchestrator,
    viewData: TimeSlotSelectionContract.ViewData) {

    // The sheet starts hidden. Because confirmStateChange refuses HalfExpanded, the sheet only
    // moves between Hidden and Expanded, and a drag that would stop at half height is rejected.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmStateChange = {
            it != ModalBottomSheetValue.HalfExpanded
        }
    )
    // The scope is bound to this composition, so a show or hide animation still running is
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        sheetContent = {
            PstDetailsBottomSheetContent(viewData = viewData) {
                // hide() is a suspend function, so the close callback of the sheet content has to
                // launch it in the shared scope and cannot call it directly.
                coroutineScope.launch {
                    sheetState.hide()
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(VolvoTheme.spacing.xlarge),
        content = { TimeSlotSelectionView(orchestrator, viewData, sheetState, coroutineScope) })
}

/**
 * Main column of the screen, with its scrolling section placed between the title and the next
 * button.
 */
@Composable
private fun TimeSlotSelectionView(
    orchestrator: TimeSlotSelectionOrchestrator,
    viewData: TimeSlotSelectionContract.ViewData,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Title(viewData = viewData)
        // weight(1f) gives this column only the height left over after the title and the next
        // button. As a result only the sections inside it scroll, and the next button stays
        // visible at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The sections are drawn in this order from top to bottom: PST info, calendar, loaner
            // option, slot list, filter switch button.
            PstBlock(viewData = viewData, sheetState = sheetState, coroutineScope = coroutineScope)
            Calendar(orchestrator = orchestrator, viewData = viewData)
            Loaner(orchestrator = orchestrator, viewData = viewData)
            TimeSlots(orchestrator = orchestrator, viewData = viewData)
            PstSwitchTextButton(orchestrator = orchestrator, viewData = viewData)
        }
        NextButton(orchestrator = orchestrator, viewData = viewData)
    }
}

@Composable
private fun Title(viewData: TimeSlotSelectionContract.ViewData) {
    // Recomposes with the current title string each time the title flow emits.
    val title by viewData.title.collectAsState()
    VolvoSubHeader(
        title = title,
    )
}

/**
 * Shows the PST information only while the status is FilterApplied. For the other three statuses
 * it draws nothing, so no space is taken.
 */
@Composable
private fun PstBlock(
    viewData: TimeSlotSelectionContract.ViewData,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope) {

    val pstStatus by viewData.pstStatus.collectAsState()
    when (pstStatus) {

        is PstStatus.FilterApplied -> {
            PstInformation(
                viewData = viewData,
                sheetState = sheetState,
                coroutineScope = coroutineScope
            )
        }

        is PstStatus.WithoutTechnician,
        is PstStatus.NotSupported,
        is PstStatus.FilterNotApplied -> {
        }
    }
}


@Composable
private fun PstInformation(
    viewData: TimeSlotSelectionContract.ViewData,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        BlackVolvoText(stringResource(StringResources.serviceBooking_showing_available_times_for))
        // Modifier order sets the layout: the xxsmall top padding sits outside the border and the
        // xlarge padding sits inside it. A click anywhere on the row opens the details sheet.
        Row(modifier = Modifier
            .padding(top = VolvoTheme.spacing.xxsmall)
            .border(1.dp,
                VolvoTheme.colors.border.primary)
            .padding(all = VolvoTheme.spacing.xlarge)
            .clickable(onClick = {
                coroutineScope.launch {
                    // show() suspends while the sheet animates, so it runs in the scope passed
                    // down from the entry composable.
                    sheetState.show()
                }
            }),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the text column take the free width, which pushes the info icon to
            // the end of the row.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                val pstText by viewData.pstText.collectAsState()
                BlackVolvoText(pstText)
                VolvoText(text = stringResource(StringResources.serviceBooking_your_pst))
            }
            VolvoImage(Source.PainterSource(painterResource(id = VoctthemeResources.ic_info_black)),
            contentDescription = "information_icon")
        }
    }
}

/**
 * Filter toggle button. Its visibility, label and clickability all come from the same PST status.
 */
@Composable
private fun PstSwitchTextButton(
    orchestrator: TimeSlotSelectionOrchestrator,
    viewData: TimeSlotSelectionContract.ViewData) {

    val pstStatus by viewData.pstStatus.collectAsState()
    // The button is hidden only when PST is NotSupported.
    val pstBlockVisible: Boolean = when (pstStatus) {
        is PstStatus.NotSupported -> false
        else -> true
    }

    // This flag goes to the button's clickable parameter. It is false only for WithoutTechnician,
    // so in that case the button shows but does not respond to taps.
    val showLoading: Boolean = when(pstStatus) {
        is PstStatus.WithoutTechnician -> false
        else -> true
    }

    if (pstBlockVisible) {
        // Example: FilterApplied gives the "all available times" label, while FilterNotApplied or
        // WithoutTechnician gives the "see timeslots for PST" label.
        val text: String = when (pstStatus) {
            is PstStatus.FilterApplied -> stringResource(StringResources.serviceBooking_all_available_times)
            else -> stringResource(StringResources.serviceBooking_see_timeslots_for_pst)
        }
        volvoTertiaryButton(modifier = Modifier.testTag("pst_switch_button"), text = text,
            clickable = showLoading, buttonSize = ButtonSize.Small, onClick = {orchestrator.onFilterButtonClick()})
    }
}

@Composable
private fun TimeSlots(
    orchestrator: TimeSlotSelectionOrchestrator,
    viewData: TimeSlotSelectionContract.ViewData) {

    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacing.xlarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        DividerWithTitle(
            modifier = Modifier.padding(start = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.medium, bottom = 0.dp),
            title = StringResources.serviceBooking_available_times, textStartPadding = true,
            textEndPadding = true)
        TimeSlotList(orchestrator = orchestrator, viewData = viewData)
    }
}

/**
 * Lists the available slots under the calendar.
 */
@Composable
private fun TimeSlotList(
    orchestrator: TimeSlotSelectionOrchestrator,
    viewData: TimeSlotSelectionContract.ViewData) {

    val timeSlotItems by viewData.timeSlotItems.collectAsState()
    // One enabled flag applies to every row at once. Rows cannot be enabled or disabled one by one
    // here.
    val isEnabled by viewData.isTimeSlotsEnabled.collectAsState()

    Column(
        modifier = Modifier
            .testTag("time_slot_list")
            .padding(start = VolvoTheme.spacing.regular, top = VolvoTheme.spacing.regular, end = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Rows are composed eagerly with forEach rather than a lazy list, so every slot is laid
        // out inside the parent scroll column. An empty list draws nothing below the divider.
        timeSlotItems.forEach { item ->
            TimeSlotRow(
                timeSlotItem = item,
                isEnabled = isEnabled,
                onClickListener = orchestrator::onTimeSlotSelected
            )
        }
    }
}

/**
 * Calendar section, with a loading indicator overlaid in the same centered Box.
 */
@Composable
private fun Calendar(
    orchestrator: TimeSlotSelectionOrchestrator,
    viewData: TimeSlotSelectionContract.ViewData) {

    val isLoading by viewData.isLoading.collectAsState()
    val timeSlots by viewData.timeSlots.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.medium
            ),
        contentAlignment = Alignment.Center
    ) {
        // The calendar is drawn only when there are slots to show. With an empty list the Box
        // holds, at most, the progress indicator.
        if (timeSlots.isNotEmpty()) {
            // From here on the code expects firstAvailableTimeSlot to be set and both raw start
            // strings to be in a form ZonedDateTime.parse accepts, because each raw value goes
            // straight to parse.
            val firstAvailableTimeSlot by viewData.firstAvailableTimeSlot.collectAsState()
            val firstAvailableStartRaw = firstAvailableTimeSlot?.startDateTimeRaw
            // startDate is the first available slot overall. currentDate, parsed just below, is
            // the first slot currently shown, so the calendar can tell the earliest bookable date
            // apart from the month on display.
            val startDate = ZonedDateTime.parse(firstAvailableStartRaw)
            val shownStartRaw = timeSlots.firstOrNull()?.startDateTimeRaw
            val shownStartDate = ZonedDateTime.parse(shownStartRaw)
            // The flag compares the raw strings, not parsed instants. Two strings naming the same
            // moment with different offsets therefore give false.
            CalendarView(
                startDate = startDate,
                currentDate = shownStartDate,
                // the flag tells whether the shown slots begin at the first available slot
                calendarData = createCalendarMonth(timeSlots, firstAvailableStartRaw == shownStartRaw),
                onPreviousMonth = orchestrator::onPreviousMonth,
                onNextMonth = orchestrator::onNextMonth
            ) { selectedDay ->
                orchestrator.onDaySelected(selectedDay.date)
            }
        }
        // Drawn after the calendar and raised with zIndex(1f), the spinner appears centered over
        // the calendar. It also shows when no slots are present.
        if (isLoading) {
            VolvoProgress(
                modifier = Modifier.zIndex(1f)
            )
        }
    }
}

/**
 * Optional loaner car choice, composed only while isLoanerVisible is true.
 */
@Composable
private fun Loaner(
    orchestrator: TimeSlotSelectionOrchestrator,
    viewData: TimeSlotSelectionContract.ViewData) {

    val loanerVisible by viewData.isLoanerVisible.collectAsState()
    if (loanerVisible) {
        Column(
            modifier = Modifier.padding(top = VolvoTheme.spacing.large, bottom = VolvoTheme.spacing.tiny),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            DividerWithTitle(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.medium,
                    bottom = 0.dp
                ),
                title = StringResources.serviceBooking_transport_option,
                textStartPadding = true,
                textEndPadding = true
            )
            // The whole row, both checkbox and label, is the click target. A tap only notifies the
            // orchestrator.
            Row(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.medium,
                        top = VolvoTheme.spacing.small,
                        end = VolvoTheme.spacing.medium,
                    )
                    .clickable(
                        onClick = {
                            orchestrator.onLoanerClick()
                        }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val isLoanerSelected by viewData.isLoanerSelected.collectAsState()
                // onCheckedChange is null, so the checkbox itself takes no input. Its checked
                // state changes only when isLoanerSelected emits a new value.
                Checkbox(
                    checked = isLoanerSelected,
                    onCheckedChange = null,
                    colors = CheckboxDefaults.colors(
                        checkedColor = VolvoTheme.colors.content.primary,
                        uncheckedColor = VolvoTheme.colors.content.secondary,
                        disabledColor = VolvoTheme.colors.border.primary,
                    )
                )
                VolvoText(
                    text = stringResource(StringResources.serviceBooking_add_loaner_car),
                    modifier = Modifier.padding(
                        horizontal = VolvoTheme.spacing.xsmall
                    )
                )
            }
        }
    }
}

/**
 * Fixed button at the bottom of the screen that moves to the next step.
 */
@Composable
private fun NextButton(
    orchestrator: TimeSlotSelectionOrchestrator,
    viewData: TimeSlotSelectionContract.ViewData) {
    // The button is clickable only after a time slot has been selected. Before that,
    // selectedTimeSlot is null and taps do nothing.
    val selectedTimeSlot by viewData.selectedTimeSlot.collectAsState()

    NavigateNextButton(
        modifier = Modifier,
        clickable = selectedTimeSlot != null,
        onClick = {
            orchestrator.onNextButtonClick()
        }
    )
}

/**
 * Design-time preview. It renders the main column directly, without the bottom sheet layout, using
 * mock events and mock view data.
 */
@Composable
@Preview(showSystemUi = true)
fun TimeSlotSelectionComposePreview() {
    // Built the same way as in the entry composable so that TimeSlotSelectionView receives the
    // sheet state it needs. No sheet is attached to it here.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmStateChange = {
            it != ModalBottomSheetValue.HalfExpanded
        }
    )
    val orchestrator = getMockEvents()
    val viewData = getMockViewData()
    val coroutineScope = rememberCoroutineScope()
    TimeSlotSelectionView(orchestrator, viewData, sheetState, coroutineScope)
}
