/*
 * Builds, in Jetpack Compose, the screen where the user picks a drop-off day and time for a
 * service booking. Each section collects state flows from AppointmentAnalytics, so it recomposes
 * when those values change, and passes user actions to AppointmentNavigation without changing any
 * state itself. TimeSlotSelectionComposeView creates one bottom sheet state and one coroutine
 * scope and passes both down. This lets the PST card open the sheet that the same layout hosts,
 * and lets the sheet content close it. Which sections appear depends on the pstState, loading,
 * days, loaner and pick-up flags.
 */
package com.galrebex.service.booking.ui.views.timeslotselection.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import booking.PstState
import torravan.buttons.VolvoTextButton
import calendarmapping.buildCalendarData
import com.galrebex.service.booking.ui.compose.SectionHeader
import com.galrebex.service.booking.ui.compose.common.ActionButton
import com.galrebex.service.booking.ui.compose.common.CaptionText
import com.galrebex.service.booking.ui.compose.common.TimeSlotRow
import com.galrebex.service.booking.ui.compose.common.calendar.CalendarView
import com.galrebex.service.booking.ui.views.timeslotselection.AppointmentNavigation
import com.galrebex.service.booking.ui.views.timeslotselection.TimeSlotSelectionViewState.AppointmentAnalytics
import com.galrebex.volvoappui.IconSource
import com.galrebex.volvoappui.VolvoIcon
import bottomsheet.VolvoModalBottomSheetLayout
import com.galrebex.torravan.inputs.buttons.ButtonSize
import app.resources.DrawableResources as IconDrawables
import info.InfoMessage
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds as PublicChargingStrings
import com.galrebex.torravan.theme.VolvoTheme
import titles.PageTitle
import typography.BodyText

@Composable
private fun Title() {
    PageTitle(
        text = stringResource(

                PublicChargingStrings.serviceBooking_when_will_drop_off_car
            )
    )
}

@Composable
private fun SubTitle() {
    BodyText(
        modifier = Modifier.padding(
            start = VolvoTheme.dimensions.horizontalPadding,
            top = VolvoTheme.dimensions.textTopPadding,
            end = VolvoTheme.dimensions.horizontalPadding
        ),
        text = stringResource(

                PublicChargingStrings.serviceBooking_select_time_service_booking
            ),
        textAlign = TextAlign.Center
    )
}

/**
 * Shows the calendar once any days have loaded and lays a loading indicator over the box while
 * loading is true. The two checks are independent, so the indicator can show over an existing
 * calendar or alone in an empty box.
 */
@Composable
private fun Calendar(
    navigation: AppointmentNavigation,
    analytics: AppointmentAnalytics
) {
    // Both flows are collected at the top, so a change in either one recomposes the whole calendar
    // box.
    val loading: Boolean by analytics.loading.collectAsState()
    val days = analytics.days.collectAsState().value

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.dimensions.horizontalPadding,
                top = VolvoTheme.dimensions.contentTopPadding,
                end = VolvoTheme.dimensions.horizontalPadding
            )
    ) {
        // Nothing from the calendar is composed until days has at least one entry, so lastOrNull
        // below always finds an element here.
        if (days.isNotEmpty()) {
            // The calendar starts from the selected day, not the first loaded day. Both dates are
            // kept as raw strings for the comparison below and are parsed as ISO zoned date-times
            // only for CalendarView.
            val selectedDate = analytics.selectedDay.collectAsState().value?.date
            val startDate = ZonedDateTime.parse(selectedDate)
            val lastDate = days.lastOrNull()?.date
            val endDate = ZonedDateTime.parse(lastDate)
            // The flag given to buildCalendarData is true only when the selected day's string
            // equals the last day's string, for example with three loaded days and the third one
            // selected. Each calendar callback is forwarded to navigation, and day selection
            // passes only the chosen day's date.
            CalendarView(
                startDate = startDate,
                endDate = endDate,
                calendarData = buildCalendarData(days, selectedDate == lastDate),
                onPreviousClick = { navigation.onCalendarPreviousClick() },
                onNextClick = { navigation.onCalendarNextClick() },
                onDaySelected = { navigation.onDaySelected(it.date) }
            )
        }

        if (loading) {
            // Drawn above the calendar
            LoadingIndicator(
                modifier = Modifier.zIndex(1f)
            )
        }
    }
}

/**
 * Adds a spaced info message about the retailer scheduling pick-up and delivery only while
 * pickUpAndDeliveryVisible is true. Otherwise it emits nothing, so no gap is left in the scroll
 * column.
 */
@Composable
private fun PickUpAndDeliveryInformation(
    analytics: AppointmentAnalytics
) {
    val anyVisible: Boolean by analytics.pickUpAndDeliveryVisible.collectAsState()
    if (anyVisible) {
        // The gap height reuses the horizontal padding dimension as vertical space.
        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.horizontalPadding))
        InfoMessage(
            text = stringResource(

                    PublicChargingStrings.serviceBooking_retailer_schedule_pud
                )
        )
    }
}

/**
 * Showing the sheet is a suspending call, so it runs in a new coroutine on the given scope. The
 * returned Job is ignored by the click handler that calls this.
 */
private fun openPstSheet(
    scope: CoroutineScope,
    state: ModalBottomSheetState
) = scope.launch { state.show() }

/**
 * Shows the transportation option section with an add-loaner checkbox only while loanerVisible is
 * true. The expression body reads that flag once per recomposition through let.
 */
@Composable
private fun PickUpAndDeliveryLoaner(
    navigation: AppointmentNavigation,
    analytics: AppointmentAnalytics
) = analytics.loanerVisible.collectAsState().value.let { isVisible ->
    if (isVisible) {
        Column(
            modifier = Modifier
                .padding(
                    top = VolvoTheme.dimensions.sectionTopPadding,
                    bottom = VolvoTheme.dimensions.sectionBottomPadding
                )
        ) {
            SectionHeader(
                Modifier.padding(
                    start = VolvoTheme.dimensions.horizontalPadding,
                    end = VolvoTheme.dimensions.horizontalPadding
                ),
                PublicChargingStrings.serviceBooking_transportation_option,
                true,
                true
            )
            // The whole row is the click target and reports to onLoanerClick. The check mark
            // follows loanerSelected, so it changes only after the analytics object updates that
            // flag.
            Row(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.dimensions.horizontalPadding,
                        top = VolvoTheme.dimensions.contentTopPadding,
                        end = VolvoTheme.dimensions.horizontalPadding
                    )
                    .clickable { navigation.onLoanerClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null onCheckedChange gives the checkbox no click handling of its own, so a tap
                // on it is handled by the row.
                Checkbox(
                    checked = analytics.loanerSelected.collectAsState().value,
                    onCheckedChange = null,
                    colors = CheckboxDefaults.colors(
                        checkedColor = VolvoTheme.colors.interactive.primary,
                        uncheckedColor = VolvoTheme.colors.interactive.secondary,
                        disabledColor = VolvoTheme.colors.outline.primary
                    )
                )
                BodyText(
                    modifier = Modifier.padding(horizontal = VolvoTheme.dimensions.textStartPadding),
                    text = stringResource(

                            PublicChargingStrings.serviceBooking_add_loaner_car
                        )
                )
            }
        }
    }
}

/**
 * Card shown while PST is available: a caption, then a bordered row holding the text from pstText,
 * a label and an info icon. Tapping the row opens the bottom sheet through openPstSheet.
 */
@Composable
private fun PstInformation(
    analytics: AppointmentAnalytics,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.dimensions.horizontalPadding,
                top = VolvoTheme.dimensions.sectionTopPadding,
                end = VolvoTheme.dimensions.horizontalPadding
            )
    ) {
        CaptionText(
            stringResource(

                    PublicChargingStrings.serviceBooking_showing_available_times_for
                )
        )

        // Top padding comes before the border so it stays outside it, while cardPadding comes
        // after the border and insets the content inside it.
        Row(
            modifier = Modifier
                .padding(top = VolvoTheme.dimensions.textTopPadding)
                .border(1.dp, VolvoTheme.colors.outline.primary)
                .padding(VolvoTheme.dimensions.cardPadding)
                .clickable { openPstSheet(scope, sheetState) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all remaining width, which keeps the icon at the
            // row's end.
            Column(modifier = Modifier.weight(1f)) {
                CaptionText(analytics.pstText.collectAsState().value)
                BodyText(
                    text = stringResource(

                            PublicChargingStrings.serviceBooking_your_pst
                        )
                )
            }
            VolvoIcon(
                IconSource.FromPainter(painterResource(IconDrawables.ic_info_black)),
                "information_icon"
            )
        }
    }
}

/**
 * Small text button that switches the time slot filter; it is hidden entirely when PST is
 * Unavailable. Available shows the all-available-times label and is enabled. Inactive shows the
 * see-PST-timeslots label and is enabled. Selected shows that same label but disabled. Clicks go
 * to onFilterButtonClick.
 */
@Composable
private fun PstSwitchTextButton(
    navigation: AppointmentNavigation,
    analytics: AppointmentAnalytics
) {
    val state = analytics.pstState.collectAsState().value
    if (state != PstState.Unavailable) {
        val text =
            if (state is PstState.Available)
                stringResource(

                        PublicChargingStrings.serviceBooking_all_available_times
                    )
            else stringResource(

                    PublicChargingStrings.serviceBooking_see_timeslots_for_pst
                )
        VolvoTextButton(
            modifier = Modifier.testTag("pst_switch_button"),
            text = text,
            enabled = state != PstState.Selected,
            size = ButtonSize.Small,
            onClick = { navigation.onFilterButtonClick() }
        )
    }
}

@Composable
private fun TimeSlots(navigation: AppointmentNavigation, analytics: AppointmentAnalytics) {
    Column(
        modifier = Modifier.padding(top = VolvoTheme.dimensions.cardPadding),
    ) {
        SectionHeader(
            Modifier.padding(
                start = VolvoTheme.dimensions.horizontalPadding,
                end = VolvoTheme.dimensions.horizontalPadding
            ),
            PublicChargingStrings.serviceBooking_available_times,
            true,
            true
        )

        TimeSlotList(navigation, analytics)
    }
}

/**
 * Composes one TimeSlotRow per entry of timeSlots in a plain Column. Every row is built at once,
 * and scrolling comes from the enclosing scroll column. An empty list leaves only the padded,
 * empty column. Whatever value a row reports on tap is passed straight to onTimeSlotSelected.
 */
@Composable
private fun TimeSlotList(
    navigation: AppointmentNavigation,
    analytics: AppointmentAnalytics
) {
    val timeSlots = analytics.timeSlots.collectAsState().value
    Column(
        modifier = Modifier
            .testTag("time_slot_list")
            .padding(
                start = VolvoTheme.dimensions.listPadding,
                top = VolvoTheme.dimensions.listPadding,
                end = VolvoTheme.dimensions.horizontalPadding
            )
    ) {
        for (t in timeSlots) {
            TimeSlotRow(timeSlot = t) { navigation.onTimeSlotSelected(it) }
        }
    }
}

/**
 * Enabled whenever nextEnabled holds any non-null value; the value itself is never read. Clicks go
 * to onNextButtonClick.
 */
@Composable
private fun NextButton(navigation: AppointmentNavigation, analytics: AppointmentAnalytics) = ActionButton(
    modifier = Modifier,
    enabled = analytics.nextEnabled
        .collectAsState()
        .value != null,
    onClick = { navigation.onNextButtonClick() }
)

/**
 * Lays out the page. The title stays fixed at the top. The middle column takes all remaining
 * height through weight 1f and scrolls vertically. The next button stays below it, outside the
 * scroll area. Calls inside the scroll column run in the on-screen order of the sections.
 */
@Composable
private fun TimeSlotSelectionView(
    navigation: AppointmentNavigation,
    analytics: AppointmentAnalytics,
    state: ModalBottomSheetState,
    scope: CoroutineScope
) {
    Column(modifier = Modifier) {
        Title()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            SubTitle()
            PickUpAndDeliveryInformation(analytics)
            // The PST card sits above the calendar, while the filter switch button comes after the
            // time slots.
            PstBlock(analytics, state, scope)
            Calendar(navigation, analytics)
            PickUpAndDeliveryLoaner(navigation, analytics)
            TimeSlots(navigation, analytics)
            PstSwitchTextButton(navigation, analytics)
        }
        NextButton(navigation, analytics)
    }
}

/**
 * Composes the PST card only for the Available state; the other three states add nothing here.
 */
@Composable
private fun PstBlock(
    analytics: AppointmentAnalytics,
    state: ModalBottomSheetState,
    scope: CoroutineScope
) {
    when (analytics.pstState.collectAsState().value) {
        is PstState.Available -> PstInformation(analytics, state, scope)
        is PstState.Selected, is PstState.Inactive, is PstState.Unavailable -> Unit
    }
}

/**
 * Entry point for the screen. It remembers one bottom sheet state, starting hidden, and one
 * coroutine scope tied to this composition. It hands both to the page, so the PST card's click can
 * show the sheet and PstBottomSheetContent's dismiss callback can hide it on the same scope.
 */
@Composable
fun TimeSlotSelectionComposeView(
    orchestrator: AppointmentNavigation,
    viewData: AppointmentAnalytics
) {
    // The sheet is never allowed to rest half expanded
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden) {
        it != ModalBottomSheetValue.HalfExpanded
    }
    // The scope is cancelled when this composable leaves the composition, which also cancels any
    // show or hide still running.
    val scope = rememberCoroutineScope()

    VolvoModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        sheetState = state,
        sheetShape = RoundedCornerShape(VolvoTheme.dimensions.cardPadding),
        sheetContent = {
            PstBottomSheetContent(viewData) { scope.launch { state.hide() } }
        }
    ) {
        TimeSlotSelectionView(orchestrator, viewData, state, scope)
    }
}
