/*
 * Renders a calendar with a month-and-year header and chevrons, a row of weekday labels, a divider
 * and a horizontal pager whose pages all show the day list of the current month. The pager's page
 * index is not a month index. CalendarView compares each new page with the one handled before and
 * calls onNextMonthRequested or onPastMonthRequested, so the caller must supply the next
 * MonthData. Chevron taps scroll the pager one page, so they reach the caller through the same
 * page-change path as swipes. A saved expanded flag switches between week view and full month
 * view.
 */
package se.evtanor.vcc.servicebooking.view.compose.common.calendar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.rotate
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import calendarmodel.DayData
import calendarmodel.MonthData
import calendarpreview.previewDays
import calendarutils.daysOfTheWeek
import calendarutils.toCalendarDay
import calendarutils.toMonthData
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import kotlinx.coroutines.launch
import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.utils.toTitleCase
import se.evtanor.vcc.servicebooking.view.compose.common.SecondaryDivider
import java.time.ZonedDateTime
import java.util.Locale

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CalendarView(
    modifier: Modifier = Modifier,
    firstRequestedDate: ZonedDateTime,
    requestedDate: ZonedDateTime,
    month: MonthData,
    onPastMonthRequested: () -> Unit,
    onNextMonthRequested: () -> Unit,
    onDayClick: (day: DayData) -> Unit,
) {
    // The page count is Int.MAX_VALUE and paging starts at page 0, so paging forward never runs
    // out, while page 0 is the lowest reachable page.
    val pagerState = rememberPagerState(
        initialPage = 0,
    ) {
        Int.MAX_VALUE
    }
    val coroutineScope = rememberCoroutineScope()

    val calendarExpanded = rememberSaveable { mutableStateOf(false) }
    // Holds the last page index that was handled. It is saved across recreation, and
    // rememberPagerState saves the pager's page too, so a restored page that equals the saved
    // index requests no month.
    val currentIndex = rememberSaveable { mutableStateOf(0) }
    // Months are matched by name and year. When the requested date is in the same month as the first
    // requested date, the left chevron is disabled, so the user cannot page before that month.
    val sameMonth = firstRequestedDate.toMonthData().name == requestedDate.toMonthData().name &&
        firstRequestedDate.year == requestedDate.year
    // This is kept as state and overwritten with month.days on every recomposition, so each page
    // passed to monthView reads the latest month the caller supplied.
    val monthlyDayList = remember {  mutableStateOf(listOf<DayData>()) }
    monthlyDayList.value = month.days

    // Requests the adjacent month whenever the pager moves to another page
    LaunchedEffect(pagerState) {
        // Example: with currentIndex at 3, a swipe to page 4 gives 4 > 3, which calls
        // onNextMonthRequested, and a swipe back to 3 then calls onPastMonthRequested. The first
        // emission, page 0 against the initial index 0, requests nothing.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            when {
                page > currentIndex.value -> {
                    onNextMonthRequested()
                }
                page < currentIndex.value -> {
                    onPastMonthRequested()
                }
                else -> { }
            }
            // The index is stored after the comparison, so the next page change is measured
            // against this page rather than against the starting page.
            currentIndex.value = page
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MonthAndYearRow(
            month = month,
            showLeftButton = !sameMonth,
            onLeftClick = {
                coroutineScope.launch {
                    // The target is computed from the handled index, not from the pager's live
                    // page. The page change that results then fires the callback in the collector
                    // above.
                    pagerState.animateScrollToPage(currentIndex.value - 1)
                }
            },
            onRightClick = {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(currentIndex.value + 1)
                }
            },
        )

        WeekDaysRow()

        SecondaryDivider(
            modifier = Modifier.padding(bottom = VolvoTheme.dimens.dividerPadding),
        )

        // Every page renders the same monthlyDayList, so a swipe keeps showing the current days
        // until the caller passes in a new MonthData.
        HorizontalPager(state = pagerState) { page ->
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weekView is the inverse of the expanded flag, so the collapsed calendar is shown
                // in week view.
                monthView(
                    weekView = !calendarExpanded.value,
                    currentSelectedDate = requestedDate.toCalendarDay(),
                    days = monthlyDayList,
                    onDayClick = onDayClick,
                )

                Spacer(modifier = Modifier.padding(top = VolvoTheme.dimens.contentPadding))

                // Each tap flips the saved flag, which recomposes monthView with the other view
                // and rotates the bar's chevron.
                ExpandButtonBar(calendarExpanded.value) {
                    calendarExpanded.value = !calendarExpanded.value
                }
            }
        }
    }
}

/**
 * Both chevrons use one drawable, turned 90 degrees for the left side and 270 for the right. A
 * disabled button is tinted gray, and IconButton's enabled flag stops its taps.
 */
@Composable
fun ChevronIcon(
    isEnabled: Boolean = true,
    isRightSide: Boolean = false,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = {
            onClick()
        },
        enabled = isEnabled,
        modifier = Modifier
            .size(VolvoTheme.dimens.iconButtonSize)
            .rotate(if (isRightSide) 270f else 90f)
            .wrapContentSize(),

    ) {
        Icon(
            painter = painterResource(id = VoctthemeResources.ic_chevron),
            contentDescription = if (isRightSide) "right_chevron" else "left_chevron",
            modifier = Modifier.padding(VolvoTheme.dimens.contentPadding),
            tint = if (isEnabled) Color.Black else Color.Gray,
        )
    }
}

/**
 * A full-width tappable bar. Its chevron is rotated 180 degrees while the calendar is expanded, so
 * it points the other way in each state.
 */
@Composable
fun ExpandButtonBar(
    calendarExpanded: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(VolvoTheme.dimens.expandBarHeight)
            .background(
                color = VolvoTheme.colors.background.surface.primary,
            ).clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        VolvoImage(
            volvoImage = Source.PainterSource(
                painter = painterResource(id = VoctthemeResources.ic_chevron),
            ),
            contentDescription = "expandable_button",
            modifier = Modifier
                .padding(VolvoTheme.dimens.iconPadding)
                .rotate(if (calendarExpanded) 180f else 0f),
        )
    }
}

/**
 * Only the left chevron can be disabled; the right one is always enabled. The month name is
 * lowercased before toTitleCase, so an upper-case name such as JANUARY reaches it as january.
 */
@Composable
fun MonthAndYearRow(
    month: MonthData,
    showLeftButton: Boolean,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
) {
    // Month and Year header
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left chevron
        ChevronIcon(
            isEnabled = showLeftButton,
            isRightSide = false,
            onClick = onLeftClick,
        )

        // Display month and year
        VolvoText(
            text = "${month.name.lowercase().toTitleCase()} ${month.year}",
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.title,
            textAlign = TextAlign.Center,
        )

        // Right chevron
        ChevronIcon(
            isEnabled = true,
            isRightSide = true,
            onClick = onRightClick,
        )
    }
}

/**
 * Labels come from daysOfTheWeek for the default locale, read on each composition. Each label sits
 * in a cell sized with dayCellWidth and dayCellHeight.
 */
@Composable
fun WeekDaysRow() {
    val currentLocale: Locale = Locale.getDefault()
    val sortedDaysOfWeek = daysOfTheWeek(currentLocale)
    Row {
        sortedDaysOfWeek.forEach {
            VolvoText(
                Modifier.size(VolvoTheme.dimens.dayCellWidth, VolvoTheme.dimens.dayCellHeight),
                it,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Both dates are now, so sameMonth is true and the left chevron shows disabled. All callbacks do
 * nothing.
 */
@Preview
@Composable
fun CalendarPreview() {
    CalendarView(
        firstRequestedDate = ZonedDateTime.now(),
        requestedDate = ZonedDateTime.now(),
        month = MonthData(
            true,
            "January",
            previewDays(),
            "2023"
        ),
        onNextMonthRequested = {},
        onPastMonthRequested = {},
        onDayClick = { },
    )
}
