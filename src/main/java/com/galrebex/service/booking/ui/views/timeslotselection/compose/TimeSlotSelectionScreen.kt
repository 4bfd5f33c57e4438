/*
 * Builds the Compose screen for choosing a service drop-off time: a modal bottom sheet wraps a
 * column with a title, a scrolling body and a next button pinned below it. Each piece of state is
 * read from StateFlows on TimeSlotSelectionViewData through collectAsState, so each section
 * recomposes when its own flow emits. Each user action is forwarded to a method on the
 * orchestrator. The only state created here is the sheet state, a scroll state and a coroutine
 * scope. The sheet state and scope are made once at the top and passed down, so a box in the body
 * can open the sheet whose close button hides it.
 */
package com.galrebex.service.booking.ui.views.timeslotselection.compose

import banner.InfoBanner
import bottomsheet.VolvoModalBottomSheetLayout
import torravan.buttons.VolvoTextButton
import app.calendar.buildMonthPage
import app.resources.DrawableResources
import app.ui.loading.LoadingIndicator
import booking.model.BookingStep
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import headers.TitleText
import app.ui.text2.VolvoText as volvoText
import se.evtanor.vcc.servicebooking.view.compose.common.BlackVolvoText
import com.galrebex.service.booking.ui.compose.common.calendar.CalendarView
import com.galrebex.service.booking.ui.compose.common.NavigateNextButton
import com.galrebex.service.booking.ui.compose.common.NavigationBar
import com.galrebex.service.booking.ui.compose.common.TimeSlotRow
import com.galrebex.service.booking.ui.compose.DividerWithTitle
import com.galrebex.service.booking.ui.views.timeslotselection.TimeSlotSelectionContract.TimeSlotSelectionViewData
import com.galrebex.service.booking.ui.views.timeslotselection.TimeSlotSelectionView2 as TimeSlotSelectionOrchestrator
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.withTestTag
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope
import java.time.ZonedDateTime

/**
 * Koin entry point that takes both the orchestrator and the view data from the same receiver scope
 * with get(), so the screen always pairs the instances registered in that scope.
 */
@Composable
fun Scope.TimeSlotSelectionScreen() {
    TimeSlotSelectionScreen(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
fun TimeSlotSelectionScreen(
    orchestrator: TimeSlotSelectionOrchestrator,
    viewData: TimeSlotSelectionViewData
) {

    // The half-expanded state is never accepted
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // Showing and hiding the sheet are suspend calls, so clicks launch them in this scope; it
    // belongs to the composition and is cancelled when the screen leaves it.
    val coroutineScope = rememberCoroutineScope()

    VolvoModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        shape = RoundedCornerShape(VolvoTheme.spacing.regular),
        sheetContent = {
            PstDetailsBottomSheetContent(
                viewData = viewData,
                onCloseButtonClick = {
                    coroutineScope.launch {
                        // Runs inside the launched coroutine because hide() suspends until the
                        // sheet's animation finishes.
                        sheetState.hide()
                    }
                }
            )
        },
        content = {
            TimeSlotSelectionView(
                orchestrator = orchestrator,
                viewData = viewData,
                state = sheetState,
                scope = coroutineScope
            )
        }
    )
}

/**
 * Lays out the page as three vertical parts: navigation and title on top, a scrolling middle
 * section, and the next button at the bottom. Sections are placed in call order, so moving a call
 * here changes the on-screen order.
 */
@Composable
private fun TimeSlotSelectionView(
    orchestrator: TimeSlotSelectionOrchestrator,
    viewData: TimeSlotSelectionViewData,
    state: ModalBottomSheetState,
    scope: CoroutineScope
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The system back handler and the bar are registered only while navigation is enabled.
        // Without this flag, back presses fall through to whatever handler sits below this
        // composable.
        if (viewData.isNavigationEnabled) {
            BackHandler {
                orchestrator.onBackPressed()
            }
            NavigationBar(
                onBackClick = { orchestrator.onBackPressed() },
                onCloseClick = { orchestrator.onBindScreen() }
            )
        }

        Title()

        // weight(1f) gives this column all height the title and button leave free, so only the
        // middle scrolls and the next button stays visible. Without the weight, the vertical
        // scroll would be measured with unbounded height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SubTitle()

            PickUpAndDeliveryInformation(viewData = viewData)

            PstBlock(
                viewData = viewData,
                state = state,
                scope = scope,
            )

            Calendar(orchestrator = orchestrator, viewData = viewData)

            PickUpAndDeliveryLoaner(orchestrator = orchestrator, viewData = viewData)

            TimeSlots(orchestrator = orchestrator, viewData = viewData)

            PstSwitchTextButton(orchestrator, viewData)
        }

        NextButton(orchestrator = orchestrator, viewData = viewData)
    }
}

@Composable
private fun Title() {
    TitleText(
        text = stringResource(StringResourceIds.serviceBooking_when_will_drop_off_car)
    )
}

@Composable
private fun SubTitle() {
    volvoText(
        text = stringResource(StringResourceIds.serviceBooking_select_time_service_booking),
        textAlign = TextAlign.Start,
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.medium
            )
    )
}

/**
 * Shows a retailer banner while the isNextEnabled flow holds true. The spacer is inside the same
 * branch, so no gap is left when the banner is hidden.
 */
@Composable
private fun PickUpAndDeliveryInformation(
    viewData: TimeSlotSelectionViewData
) {
    val isInfoBannerVisible = viewData.isNextEnabled

    if (isInfoBannerVisible.collectAsState().value) {
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        InfoBanner(
            text = stringResource(StringResourceIds.serviceBooking_retailer_schedule_pud),
        )
    }
}

/**
 * Draws a titled transportation section with one checkbox row, shown only while isLoanerEnabled is
 * true. The large top and extra-large bottom padding separate it from the calendar and the time
 * slot list.
 */
@Composable
private fun PickUpAndDeliveryLoaner(
    orchestrator: TimeSlotSelectionOrchestrator,
    viewData: TimeSlotSelectionViewData
) {
    val isPickUpAndDeliveryLoanerVisible = viewData.isLoanerEnabled

    if (isPickUpAndDeliveryLoanerVisible.collectAsState().value) {
        Column(
            modifier = Modifier.padding(
                top = VolvoTheme.spacing.large,
                bottom = VolvoTheme.spacing.extraLarge
            )
        ) {
            DividerWithTitle(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.medium
                ),
                titleRes = StringResourceIds.serviceBooking_transportation_option,
            )
            // The whole row, label included, carries the click handler, which calls showLoading on
            // the orchestrator.
            Row(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.medium,
                        top = VolvoTheme.spacing.mediumLarge,
                        end = VolvoTheme.spacing.medium
                    )
                    .clickable { orchestrator.showLoading() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onCheckedChange is null, so the checkbox has no click handling of its own and
                // taps go to the row. Its tick reflects the isTimeSlotSelected flow, not a local
                // toggle.
                Checkbox(
                    checked = viewData.isTimeSlotSelected.collectAsState().value,
                    onCheckedChange = null,
                    colors = CheckboxDefaults.colors(
                        checkedColor = VolvoTheme.colors.control.active,
                        uncheckedColor = VolvoTheme.colors.control.inactive,
                        disabledColor = VolvoTheme.colors.border.primary
                    )
                )
                volvoText(
                    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.extraSmall),
                    text = stringResource(StringResourceIds.serviceBooking_add_loaner_car)
                )
            }
        }
    }
}

/**
 * Inline box that opens the bottom sheet. Its text line comes from the contentText flow.
 */
@Composable
private fun PstInformation(
    viewData: TimeSlotSelectionViewData,
    state: ModalBottomSheetState,
    scope: CoroutineScope
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.medium
            )
    ) {
        BlackVolvoText(text = stringResource(StringResourceIds.serviceBooking_showing_available_times_for))
        // Modifier order matters here: the small top padding sits outside the one-dp border, the
        // regular padding sits inside it, and clickable comes last. The tap area therefore covers
        // only the content within the inner padding.
        Row(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.small)
                .border(
                    width = 1.dp,
                    color = VolvoTheme.colors.border.primary
                )
                .padding(VolvoTheme.spacing.regular)
                .clickable { scope.launch { state.show() } },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                BlackVolvoText(text = viewData.contentText.collectAsState().value)
                volvoText(
                    text = stringResource(StringResourceIds.serviceBooking_your_pst)
                )
            }
            VolvoImage(
                source = Source.Local(painterResource(DrawableResources.ic_info_black)),
                testTag = "information_icon"
            )
        }
    }
}

/**
 * Picks content by the current booking step: StepOne shows the information box, and the other
 * three steps draw nothing, leaving no space in the column.
 */
@Composable
private fun PstBlock(
    viewData: TimeSlotSelectionViewData,
    state: ModalBottomSheetState,
    scope: CoroutineScope,
) {
    when (viewData.status.collectAsState().value) {
        is BookingStep.StepOne -> PstInformation(
            viewData = viewData,
            state = state,
            scope = scope,
        )
        is BookingStep.StepTwo -> {}
        is BookingStep.StepThree -> {}
        is BookingStep.StepFour -> {}
    }
}

/**
 * Shown for every step except StepThree. Worked cases: StepOne gives an enabled button reading all
 * available times; StepTwo gives an enabled button with the text for the other set; StepFour shows
 * that same text but disabled, because isNavigationEnabled is false only for StepFour. A click
 * calls hideLoading on the orchestrator.
 */
@Composable
private fun PstSwitchTextButton(orchestrator: TimeSlotSelectionOrchestrator, viewData: TimeSlotSelectionViewData) {
    val status = viewData.status.collectAsState().value
    val isPstVisible = status == BookingStep.StepThree
    val isNavigationEnabled = status != BookingStep.StepFour

    if (!isPstVisible) {
        val text =
            if (status is BookingStep.StepOne) {
                stringResource(StringResourceIds.serviceBooking_all_available_times)
            } else {
                stringResource(StringResourceIds.serviceBooking_see_timeslots_for_pst)
            }
        VolvoTextButton(
            modifier = Modifier.withTestTag("pst_switch_button"),
            text = text,
            enabled = isNavigationEnabled,
            onClick = orchestrator::hideLoading,
            size = ButtonSize.Small
        )
    }
}

/**
 * Wraps the slot list under a divider titled with available times. The divider is always drawn,
 * even when the list has no entries.
 */
@Composable
private fun TimeSlots(orchestrator: TimeSlotSelectionOrchestrator, viewData: TimeSlotSelectionViewData) {
    Column(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.regular),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        DividerWithTitle(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium
            ),
            titleRes = StringResourceIds.serviceBooking_available_times,
        )

        TimeSlotList(orchestrator = orchestrator, viewData = viewData)
    }
}

@Composable
private fun TimeSlotList(orchestrator: TimeSlotSelectionOrchestrator, viewData: TimeSlotSelectionViewData) {

    // Reading the flow here, not inside the loop, makes the whole list recompose when a new list
    // is emitted. An empty list draws the tagged column with no rows.
    val days = viewData.availableDays.collectAsState().value

    Column(
        modifier = Modifier
            .withTestTag("time_slot_list")
            .padding(
                start = VolvoTheme.spacing.mediumSmall,
                top = VolvoTheme.spacing.mediumSmall,
                end = VolvoTheme.spacing.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // One row per entry, in the order the flow emits them. A selection is reported through
        // selectTimeSlot.
        days.forEach {
            TimeSlotRow(timeSlotItem = it, onClick = orchestrator::selectTimeSlot)
        }
    }
}

/**
 * Enabled exactly when the selectedTimeSlot flow holds a non-null value. For example, the button
 * stays disabled until a slot is chosen, then moves on through showContactDetails.
 */
@Composable
private fun NextButton(orchestrator: TimeSlotSelectionOrchestrator, viewData: TimeSlotSelectionViewData) {
    val isEnabled = viewData.selectedTimeSlot.collectAsState().value != null

    NavigateNextButton(
        modifier = Modifier,
        enabled = isEnabled,
        onNextClick = orchestrator::showContactDetails
    )
}

/**
 * Shows the month calendar built from the loaded time slots, with a loading indicator on top while
 * isLoading is true. Both can be visible at once, and when there are no slots only the indicator
 * can show.
 */
@Composable
private fun Calendar(orchestrator: TimeSlotSelectionOrchestrator, viewData: TimeSlotSelectionViewData) {
    val isLoading = viewData.isLoading.collectAsState().value
    val timeSlots = viewData.timeSlots.collectAsState().value
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.mediumLarge,
                end = VolvoTheme.spacing.medium
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Everything below needs at least one slot: the first slot's start gives the earliest
        // available date, and buildMonthPage runs on the full list.
        if (timeSlots.isNotEmpty()) {
            val focusedDateRaw = viewData.confirmedTimeSlot.collectAsState().value?.startDateTimeRaw
            val focusedDate: ZonedDateTime = ZonedDateTime.parse(focusedDateRaw)
            val firstAvailableDateRaw = timeSlots.firstOrNull()?.startDateTimeRaw
            val firstAvailableDate: ZonedDateTime = ZonedDateTime.parse(firstAvailableDateRaw)
            // isFirstRequest compares the raw start strings, not the parsed dates, so it is true
            // only when the confirmed slot's text matches the first slot's text exactly.
            val month = timeSlots.buildMonthPage(
                isFirstRequest = focusedDateRaw == firstAvailableDateRaw
            )
            // Month paging and day taps are each passed to the orchestrator. A tapped day hands
            // its content to selectDay.
            CalendarView(
                requestedDate = focusedDate,
                firstRequestedDate = firstAvailableDate,
                month = month,
                onPastMonthRequested = { orchestrator.showNoSlots() },
                onNextMonthRequested = { orchestrator.showConfirmation() },
                onDayClick = { selectedDay -> orchestrator.selectDay(selectedDay.content) }
            )
        }

        // Drawn after the calendar and given zIndex(1f), so it sits above the calendar, centred by
        // the Box alignment, until isLoading turns false.
        if (isLoading) {
            LoadingIndicator(
                modifier = Modifier.zIndex(1f)
            )
        }
    }
}
