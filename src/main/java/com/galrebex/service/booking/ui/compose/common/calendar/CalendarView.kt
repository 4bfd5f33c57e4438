/*
 * Renders a swipeable month calendar: a header with previous and next chevrons around the month
 * name and year, a row of weekday labels, and a horizontal pager. Page changes are turned into
 * past or next month callbacks, and every page draws the days of the `month` argument, so the
 * caller must answer those callbacks by passing a new MonthModel. Chevron taps do not call back
 * directly; they scroll the pager one page, and the page collector then fires the same callback a
 * swipe would. An expand bar below the days switches MonthView between short and full mode.
 */
package com.galrebex.service.booking.ui.compose.common.calendar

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
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.DrawableResources
import app.calendar.firstDayOfWeekOf
import app.calendar.monthOf
import app.calendar.shortWeekdayNames
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.service.booking.ui.compose.common.SecondaryDivider
import com.galrebex.service.booking.ui.utils.capitalizeFirst
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import calendar.DayModel
import calendar.MonthModel
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.util.Locale

/**
 * firstRequestedDate is the earliest month the header lets the user go back to; requestedDate is
 * the month currently requested.
 */
@Composable
internal fun CalendarView(
    modifier: Modifier = Modifier,
    firstRequestedDate: ZonedDateTime,
    requestedDate: ZonedDateTime,
    month: MonthModel,
    onPastMonthRequested: () -> Unit,
    onNextMonthRequested: () -> Unit,
    onDayClick: (DayModel) -> Unit
) {
    // Pages only signal month changes; the shown days come from the current month
    val pagerState = rememberPagerState(
        pageCount = {
            100
        }
    )
    // Needed because animateScrollToPage suspends and the chevron click handlers are not
    // coroutines.
    val scope = rememberCoroutineScope()
    // Saveable, so the expanded or collapsed state and the page index survive configuration
    // changes, as the pager's page does.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    // Last page the collector has handled; it starts at 0 to match the pager's initial page, so
    // the first emission of page 0 fires no callback.
    val currentIndex = rememberSaveable {
        mutableStateOf(0)
    }

    // True when requestedDate is in the same month name and year as firstRequestedDate, which
    // disables the previous chevron; a same-named month in another year leaves it enabled.
    val isDisabled = firstRequestedDate.monthOf().name == requestedDate.monthOf().name &&
        firstRequestedDate.monthOf().year == requestedDate.monthOf().year

    // One State holder kept across recompositions, so MonthView keeps reading the same State
    // object.
    val currentMonthComposition = remember {
        mutableStateOf<List<DayModel>>(emptyList())
    }

    // Reassigned on each recomposition, so the holder always carries the days of the latest
    // `month` argument.
    currentMonthComposition.value = month.days

    // Keyed on pagerState, so a single collector starts and keeps running across recompositions.
    // snapshotFlow emits the current page first and then each new page value.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { pageIndex ->
                if (pageIndex > currentIndex.value) {
                    onNextMonthRequested()
                } else if (pageIndex < currentIndex.value) {
                    onPastMonthRequested()
                }
                // Updated after the comparison, so the next emission is measured against this
                // page.
                currentIndex.value = pageIndex
            }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MonthAndYearRow(
            month,
            !isDisabled,
            onPrevious = {
                scope.launch {
                    // Only moves the pager; the collector sees the new page and calls
                    // onPastMonthRequested.
                    pagerState.animateScrollToPage(currentIndex.value - 1)
                }
            },
            onNext = {
                scope.launch {
                    pagerState.animateScrollToPage(currentIndex.value + 1)
                }
            }
        )
        WeekDaysRow()

        SecondaryDivider(modifier = Modifier.padding(bottom = VolvoTheme.dimens.medium))
        // All pages show the same content, so a swipe only changes the days once the caller
        // supplies a new month.
        HorizontalPager(
            state = pagerState
        ) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The starting weekday comes from requestedDate, not from `month`, so the two must
                // describe the same month.
                MonthView(
                    shortMode = !isExpanded.value,
                    beginsBy = requestedDate.firstDayOfWeekOf(),
                    dayList = currentMonthComposition,
                    onDayClick = onDayClick
                )

                Spacer(modifier = Modifier.padding(top = VolvoTheme.dimens.small))

                // isExpanded is shared by every page, so toggling on one page also expands the
                // others.
                ExpandButtonBar(
                    isExpanded.value,
                    onClick = {
                        isExpanded.value = !isExpanded.value
                    }
                )
            }
        }
    }
}

@Composable
private fun ChevronIcon(
    isActive: Boolean = true,
    isNext: Boolean = false,
    onClick: () -> Unit
) {
    // A single chevron drawable is rotated 90 degrees to point back or 270 degrees to point
    // forward.
    IconButton(
        modifier = Modifier
            .size(VolvoTheme.dimens.iconSize)
            .rotate(if (isNext) 270f else 90f)
            .wrapContentSize(),
        onClick = { onClick() },
        enabled = isActive
    ) {
        // The tint mirrors `enabled`, so a disabled chevron also looks disabled.
        val color = if (isActive) {
            VolvoTheme.colors.content.primary
        } else {
            VolvoTheme.colors.content.disabled
        }
        Icon(
            painter = painterResource(DrawableResources.ic_chevron),
            contentDescription = if (isNext) {
                "right_chevron"
            } else {
                "left_chevron"
            },
            modifier = Modifier.padding(VolvoTheme.dimens.small),
            tint = color
        )
    }
}

@Composable
private fun ExpandButtonBar(
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(VolvoTheme.dimens.buttonHeight)
            .clickable(onClick = { onClick() }),
        contentAlignment = Alignment.Center
    ) {
        // Uses the same chevron drawable as the header, rotated 180 degrees while expanded so it
        // points the other way.
        VolvoImage(
            modifier = Modifier
                .padding(VolvoTheme.dimens.xSmall)
                .rotate(
                    if (isExpanded) {
                        180f
                    } else {
                        0f
                    }
                ),
            source = Source.Local(
                painter = painterResource(DrawableResources.ic_chevron)
            ),
            contentDescription = "expandable_button"
        )
    }
}

@Composable
private fun MonthAndYearRow(
    twoMonths: MonthModel,
    shouldShowPrevious: Boolean,
    onPrevious: () -> Unit,
    onNext: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Only the previous chevron is ever disabled; the next chevron keeps its default active
        // state.
        ChevronIcon(shouldShowPrevious, onClick = onPrevious::invoke)

        // The month name is lowercased, then its first letter is capitalized, and the year follows
        // after a space.
        volvoText(
            text = "${
                twoMonths.name.lowercase().capitalizeFirst()
            } ${twoMonths.year}",
            color = VolvoTheme.colors.content.primary,
            style = TextStyles.title(VolvoTheme.typography.heading),
            textAlign = TextAlign.Center
        )

        ChevronIcon(isNext = true, onClick = onNext::invoke)
    }
}

@Composable
private fun WeekDaysRow() {
    // Weekday labels follow the device's default locale. Each label is drawn in a cell sized by
    // the theme's cellWidth and cellHeight.
    val weekDays = Locale.getDefault().shortWeekdayNames()
    Row(
        modifier = Modifier
    ) {
        weekDays.forEach {
            volvoText(
                text = it,
                modifier = Modifier.size(VolvoTheme.dimens.cellWidth, VolvoTheme.dimens.cellHeight),
                textAlign = TextAlign.Center
            )
        }
    }
}
