/*
 * Turns paged charging-session history into list rows and keeps the state for a calendar header
 * that steps through weeks, months or years. setSessions wraps incoming PagingData so each item
 * becomes SessionDetails, and mapping each item also overwrites the summary, aggregatedCost and
 * savingsCost flows. onLoadStateChanged folds Paging load states into sessionHistoryState and a
 * loaded item count, and sessionHistoryItems combines the two into the element shown with the
 * list. The selected segment and dateSpan drive the header text, the arrow flags and
 * startTime/endTime; only setSelectedIndex, reload and openInfo replace dateSpan, and their month
 * and year spans are pulled toward the minDate–maxDate window.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.insights.AggregatedCost
import app.insights.Cost
import app.insights.SessionWithHistorySummary
import app.resources2.StringResourceIds
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.AggregationType
import com.galrebex.car.charge.calmelio.ui.tormevik.history.list.model.CalendarSegmentElement
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import costs.AggregatedCostElement
import costs.AppendErrorItem
import costs.CostElement
import costs.EmptyItem
import costs.Idle
import costs.LoadingItem
import costs.NoCostElement
import costs.NotLoadingItem
import costs.RefreshErrorItem
import costs.SessionDetails
import costs.SessionHistoryElement
import costs.SessionHistoryStateItem
import time.format.DateTimeUtils
import java.text.NumberFormat
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class TormeVikHistoryListViewDataMapper(private val coroutineScope: CoroutineScope, private val zoneId: ZoneId, val local: Locale, private val clock: Clock): TormeVikHistoryListContract.ViewDataMapper{
    /**
     * Both formatters are shared and mutable: formatNumber rewrites the fraction digits of
     * numberFormat, and every currency helper calls setCurrency on currencyFormat before
     * formatting, so no call relies on settings left by an earlier one.
     */
    private val numberFormat = NumberFormat.getNumberInstance(local)
    private val currencyFormat = NumberFormat.getCurrencyInstance(local)
    private data class DateTimeSpan(val startDate: OffsetDateTime, val endDate: OffsetDateTime)

    /**
     * These three must stay in this order, because currentMonthSpan reads maxDate.value while
     * dateSpan is initialised, so the first span is the month containing maxDate. Nothing here
     * writes maxDate after construction; minDate changes only through setFirstSessionStartTime.
     */
    private val minDate = MutableStateFlow(defaultStart())
    private val maxDate = MutableStateFlow(DateTimeUtils.nowEndOfDay(clock))
    private val dateSpan = MutableStateFlow(currentMonthSpan())

    /**
     * Parses an ISO offset timestamp, moves it to zoneId and formats it with the locale; a parse
     * or pattern failure yields null, which the caller shows as an empty date.
     */
    private fun formatDateTime(dateTime: String, pattern: String): String? {
        return runCatching {
            val dateTime = OffsetDateTime.parse(dateTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            val formatter = DateTimeFormatter.ofPattern(pattern, local).withLocale(local)
            formatter.format(dateTime.atZoneSameInstant(zoneId))
        }.getOrNull()
    }

    /**
     * Builds the WEEK header text with as little repetition as possible. Days 3 and 9 of the same
     * month give "3 - 9 Mar <year>"; day 28 of one month to day 4 of the next in the same year
     * gives "28 Apr - 4 May <year>"; a span crossing a year boundary falls to the last branch and
     * writes both dates in full.
     */
    private fun formatRange(dateSpan: DateTimeSpan): String {
        val startDay = dateSpan.startDate.dayOfMonth
        val endDay = dateSpan.endDate.dayOfMonth
        val startMonth = with(DateTimeUtils) { dateSpan.startDate.formatDate("MMM", local) } ?: ""
        val endMonth = with(DateTimeUtils) { dateSpan.endDate.formatDate("MMM", local) } ?: ""
        val startYear = with(DateTimeUtils) { dateSpan.startDate.formatDate("yyyy", local) } ?:""
        val endYear = with(DateTimeUtils) { dateSpan.endDate.formatDate("yyyy", local) } ?: ""
        return when {
            (startMonth == endMonth) && (startYear == endYear) -> "$startDay - $endDay $startMonth $startYear"
            (startYear == endYear) -> "$startDay $startMonth - $endDay $endMonth $startYear"
            else -> "${with(DateTimeUtils) { dateSpan.startDate.formatDate("d MMM yyyy", local) }} - ${
                with(DateTimeUtils) { dateSpan.endDate.formatDate("d MMM yyyy", local) }
            }"
        }
    }

    /**
     * Only the YEAR segment adds the abbreviated month, since a year spans many months; WEEK and
     * MONTH rows show the weekday and day number alone, e.g. "Monday, 5". The pattern is read when
     * each item is mapped, so rows that were already mapped keep their format.
     */
    private fun dayPattern() = if(selectedSegment.value == CalendarSegmentElement.YEAR){
        "EEEE, d MMM"
    } else {
        "EEEE, d"
    }
    override val isLoading = MutableStateFlow(false)
    override val sessions = MediatorStateFlowFactory.create(PagingData.empty<SessionHistoryStateItem>(), coroutineScope)

    override fun setSessions(sessions: Flow<PagingData<SessionWithHistorySummary>>) {
        // Each PagingData emission is mapped lazily, item by item, and cachedIn keeps the mapped
        // stream in coroutineScope, so collecting it again reuses loaded pages instead of mapping
        // from scratch.
        this.sessions.setSource(
            sessions.map {
                mapSessionHistory(it)
            }.cachedIn(coroutineScope)
        )
    }

    /**
     * Only true has an effect: it forces NoCostElement, which sessionHistoryItems turns into
     * isLoading = true; false leaves the current state until the next load-state change.
     */
    override fun setRefreshing(value: Boolean) {
        if (value) {
            sessionHistoryState.update {
                NoCostElement
            }
        }
    }

    override val sessionHistoryState = MutableStateFlow<SessionHistoryStateItem>(Idle)
    /**
     * Starts at -1 so that a LoadingItem seen before the first onLoadStateChanged is not taken for
     * an empty list.
     */
    private val loadedCount = MutableStateFlow(-1)

    override fun onLoadStateChanged(
        loadState: CombinedLoadStates,
        itemCount: Int,
    ) {
        // Loading is applied before errors, so an error in the same call wins. Example: refresh
        // Error with append NotLoading leaves the loading step with no match, then sets
        // RefreshErrorItem; refresh NotLoading with append Error also skips the loading step and
        // ends as AppendErrorItem.
        loadState.applyLoadingState()
        loadState.applyErrorState()
        loadedCount.getAndUpdate {
            itemCount
        }
    }

    /**
     * Runs only while something collects this flow (WhileSubscribed), so isLoading is updated as a
     * side effect only then. It is true just while the state is NoCostElement, i.e. during a
     * refresh or after setRefreshing(true).
     */
    override val sessionHistoryItems: StateFlow<SessionHistoryElement?> = combine(loadedCount, sessionHistoryState){ itemsCount, stateItem ->
        isLoading.value = stateItem == NoCostElement
        stateItem.toHistoryElement(itemsCount)
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), Idle)

    override val startTime: OffsetDateTime get() = dateSpan.value.startDate

    override fun canLoadMore(): Boolean = isLoading.value

    /**
     * A null or unparseable timestamp falls back to defaultStart; otherwise the start of that day
     * in zoneId becomes the lower bound. The current dateSpan is not re-clamped here, only the
     * left-arrow flag reacts.
     */
    override fun setFirstSessionStartTime(firstSessionStartTime: String?) {
        minDate.value = firstSessionStartTime?.let {
            with(DateTimeUtils) {
                it.parseOffsetDateTime(zoneId)?.toStartOfDay()
            }
        } ?: defaultStart()
    }

    override val endTime: OffsetDateTime get() = dateSpan.value.endDate

    override val selectedSegment = MutableStateFlow(CalendarSegmentElement.MONTH)

    /**
     * WEEK shows the span range, MONTH shows the full month name and year of the span start, e.g.
     * "March <year>", and YEAR shows the start year alone.
     */
    override val calendarText: StateFlow<String> = combine(selectedSegment, dateSpan){ segment, dateSpan ->
        when(segment){
            CalendarSegmentElement.WEEK -> formatRange(dateSpan)
            CalendarSegmentElement.MONTH -> {
                val monthOfYear = with(DateTimeUtils) { dateSpan.startDate.formatDate("MMMM", local) } ?: ""
                val year = with(DateTimeUtils) { dateSpan.startDate.formatDate("yyyy", local) }?:""
                "$monthOfYear $year"
            }
            CalendarSegmentElement.YEAR -> {
                with(DateTimeUtils) { dateSpan.startDate.formatDate("yyyy", local) } ?: ""
            }
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")


    /**
     * The left arrow shows while the span still starts after minDate; reload is what moves the
     * span back.
     */
    override val showCalendarLeftArrow: StateFlow<Boolean> = combine(minDate, dateSpan){
        minDate, dateSpan -> dateSpan.startDate > minDate
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The right arrow shows while the span ends before maxDate; openInfo is what moves the span
     * forward.
     */
    override val showCalendarRightArrow: StateFlow<Boolean> = combine(maxDate, dateSpan){
        maxDate, dateSpan -> dateSpan.endDate < maxDate
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Steps dateSpan one period back for the selected segment.
     */
    override fun reload() {
        val currentSpan = dateSpan.value
        dateSpan.value = when (selectedSegment.value) {
            CalendarSegmentElement.WEEK -> {
                // Duration.toDays truncates, so a week running from 00:00 on its first day to the
                // end of its seventh day counts 6 whole days plus 1, giving 7. A shorter span, say
                // 3 days, moves its start back 7 days but its end back only 3.
                val spanDays = Duration.between(
                    currentSpan.startDate,
                    currentSpan.endDate
                ).toDays() + 1
                DateTimeSpan(
                    currentSpan.startDate.minusDays(7),
                    currentSpan.endDate.minusDays(if(spanDays < 7) spanDays else 7)
                )
            }

            CalendarSegmentElement.MONTH -> {
                // The start becomes day 1 of the previous month and the end becomes the last day
                // of the month before the end's month, keeping the end's time of day; both are
                // clamped by month.
                DateTimeSpan(currentSpan.startDate.minusMonths(1).clampMonth().withDayOfMonth(1), currentSpan.endDate.withDayOfMonth(1).minusDays(1).clampMonth())
            }

            CalendarSegmentElement.YEAR -> {
                // Same as MONTH one level up: January 1 of the previous year to December 31 of the
                // year before the end's year.
                DateTimeSpan(currentSpan.startDate.minusYears(1).clampYear().withDayOfYear(1), currentSpan.endDate.withDayOfYear(1).minusDays(1).clampYear())
            }
        }
    }

    /**
     * Steps dateSpan one period forward, mirroring reload.
     */
    override fun openInfo() {
        val currentSpan = dateSpan.value
        dateSpan.value = when (selectedSegment.value) {
            CalendarSegmentElement.WEEK -> {
                val spanDays = Duration.between(
                    currentSpan.startDate,
                    currentSpan.endDate
                ).toDays() + 1
                DateTimeSpan(
                    currentSpan.startDate.plusDays(if(spanDays < 7) spanDays else 7),
                    currentSpan.endDate.plusDays(7)
                )
            }

            CalendarSegmentElement.MONTH -> {
                // plusMonths(2), then day 1, then minus one day lands on the last day of the next
                // month. Example: an end on March 31 goes to May 31, then May 1, then April 30.
                DateTimeSpan(currentSpan.startDate.plusMonths(1).clampMonth().withDayOfMonth(1), currentSpan.endDate.plusMonths(2).withDayOfMonth(1).minusDays(1).clampMonth())
            }

            CalendarSegmentElement.YEAR -> {
                // Likewise an end on December 31 becomes December 31 of the following year, after
                // clamping by year.
                DateTimeSpan(currentSpan.startDate.plusYears(1).clampYear().withDayOfYear(1), currentSpan.endDate.plusYears(2).withDayOfYear(1).minusDays(1).clampYear())
            }
        }
    }

    override fun setSelectedIndex(value: Int) {

        // The index is an ordinal of CalendarSegmentElement; one outside entries throws
        // IndexOutOfBoundsException.
        val segmentElement = CalendarSegmentElement.entries[value]
        // Re-selecting the current segment returns early, so the shown span is not rebuilt.
        if(selectedSegment.value == segmentElement){
            return
        }
        // The segment is set before the span, so calendarText may briefly combine the new segment
        // with the old span.
        selectedSegment.value = segmentElement
        val currentSpan = dateSpan.value
        dateSpan.value = with(DateTimeUtils) {
            when(segmentElement){
                CalendarSegmentElement.WEEK -> {
                    // Both ends come from the current end date, clamped into the window, so the
                    // new week is the one containing that date.
                    DateTimeSpan(currentSpan.endDate.clampToRange().toStartOfDay().toStartOfWeek(local),
                        currentSpan.endDate.clampToRange().toEndOfDay().toEndOfWeek(local))
                }
                CalendarSegmentElement.MONTH -> {
                    // Takes the month of the current end date: the start gets that year and month,
                    // is clamped, then set to midnight on day 1; the end runs to the last day of
                    // the same month.
                    DateTimeSpan(currentSpan.startDate.withYear(currentSpan.endDate.year).withMonth(currentSpan.endDate.monthValue).clampMonth().toStartOfDay().withDayOfMonth(1),
                        currentSpan.endDate.clampMonth().toEndOfDay().withDayOfMonth(1).plusMonths(1).minusDays(1))
                }
                CalendarSegmentElement.YEAR -> {
                    // Takes the year of the current end date, from January 1 at start of day to
                    // December 31.
                    DateTimeSpan(currentSpan.startDate.withYear(currentSpan.endDate.year).clampYear().toStartOfDay().withDayOfYear(1), currentSpan.endDate.clampYear().toEndOfDay().withDayOfYear(1).plusYears(1).minusDays(1))
                }
            }
        }
    }

    /**
     * The start is midnight on day 1 of maxDate's month; the end is the last day of that month at
     * maxDate's time of day.
     */
    private fun currentMonthSpan(): DateTimeSpan{
        return DateTimeSpan(
            maxDate.value.withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0).withNano(
                0
            ),
            maxDate.value.withDayOfMonth(1).plusMonths(1).minusDays(1)
        )
    }

    /**
     * The fallback lower bound uses the zone's offset at the clock's current instant, not the
     * offset in force on that date.
     */
    private fun defaultStart() = OffsetDateTime.of(2023, 1, 1, 0,0,0,0, zoneId.rules.getOffset(Instant.now(clock)))

    /**
     * Each mapped item overwrites summary, aggregatedCost and savingsCost, so these flows hold the
     * values of whichever item was mapped last.
     */
    private fun mapSessionHistory(pagingData: PagingData<SessionWithHistorySummary>): PagingData<SessionHistoryStateItem> =
        pagingData.map { session ->
            summary.value = session.amountChargedInKWhTotal.toString()
            aggregatedCost.value = session.aggregatedCost?.toAggregatedCostElement()
            savingsCost.value = session.savingsTotal?.toCostElement()
            SessionDetails(
                id = session.id,
                chargedAmount = if (session.chargedAmount > 0) {
                    TextData.fromFormattedResource(StringResourceIds.charge_SC_history_session_kWh, session.chargedAmount.toString())
                } else {
                    TextData.fromResource(StringResourceIds.charge_SC_history_session_0kWh)
                },
                date = formatDateTime(session.startTime, dayPattern()) ?: "",
                savedAmount = session.savedAmount?.let {
                    val amount = it.toDouble()
                    // If Currency.getInstance rejects the code, formatCurrency returns null and
                    // the amount is shown truncated to a whole number, e.g. 12.7 as "12".
                    val formattedCost = formatCurrency(amount, session.currencyCode ?: "")
                    TextData.fromFormattedResource(
                        StringResourceIds.charge_SC_history_session_saving,
                        formattedCost ?: amount.toInt().toString()
                    )
                },
            )
        }

    override val summary = MutableStateFlow("")
    override val aggregatedCost = MutableStateFlow<AggregatedCostElement?>(null)
    override val savingsCost = MutableStateFlow<CostElement?>(null)

    /**
     * The number falls back to the raw Double text and the unit to an empty string when the
     * currency code cannot be resolved.
     */
    private fun AggregatedCost.toAggregatedCostElement() = AggregatedCostElement(
        cost = CostElement(
            value = formatNumber(amount.value, amount.currency.currencyCode) ?: amount.value.toString(),
            unit = currencySymbol(amount.currency.currencyCode) ?: "",
            isLeftSideUnit = containsCurrencySymbol(amount.value, amount.currency.currencyCode)
        ),
        isAverageCost = aggregationType == AggregationType.AVERAGE
    )

    private fun Cost.toCostElement(): CostElement {
        val currencyCode = currency.currencyCode
        return CostElement(value = formatNumber(value, currencyCode) ?: value.toString(), unit = currencySymbol(currencyCode) ?:"", isLeftSideUnit = containsCurrencySymbol(value, currencyCode))
    }

    /**
     * The inner returns leave the whole function, so getOrDefault(false) applies only when
     * something throws, such as an unknown currency code.
     */
    private fun containsCurrencySymbol(amount: Double, currencyCode: String): Boolean{
        return runCatching {
            currencyFormat.setCurrency(Currency.getInstance(currencyCode))
            val formatted = currencyFormat.format(amount)
            val symbol = currencyFormat.currency?.getSymbol(local) ?: return false
            return formatted.contains(symbol)
        }.getOrDefault(false)
    }

    /**
     * As above, the inner return exits the function; getOrNull only covers a thrown exception.
     */
    private fun currencySymbol(currencyCode: String): String? {
        return runCatching {
            currencyFormat.setCurrency(Currency.getInstance(currencyCode))
            return currencyFormat.currency?.getSymbol(local)
        }.getOrNull()
    }

    /**
     * Below 1000 the currency's default fraction digits are used both as minimum and maximum, so
     * 12.5 in a two-digit currency gives "12.50". From 1000 up the value is truncated with toInt
     * and keeps locale grouping, so 1234.56 gives "1,234" in an English locale.
     */
    private fun formatNumber(amount: Double, currencyCode: String): String? {
        return runCatching {
            val currency = Currency.getInstance(currencyCode)
            if (amount < 1000) {
                numberFormat.minimumFractionDigits = currency.defaultFractionDigits
                numberFormat.maximumFractionDigits = currency.defaultFractionDigits
                numberFormat.format(amount)
            } else {
                numberFormat.maximumFractionDigits = 0
                numberFormat.format(amount.toInt())
            }
        }.getOrNull()
    }

    private fun formatCurrency(amount: Double, currencyCode: String): String? {
        return runCatching {
            currencyFormat.setCurrency(Currency.getInstance(currencyCode))
            currencyFormat.format(amount)
        }.getOrNull()
    }

    /**
     * Only NoCostElement, RefreshErrorItem and LoadingItem produce an element; Idle,
     * NotLoadingItem and AppendErrorItem give null.
     */
    private fun SessionHistoryStateItem.toHistoryElement(sessionHistoryItemCount: Int): SessionHistoryElement? = when (this) {
        NoCostElement -> NoCostElement
        RefreshErrorItem -> RefreshErrorItem
        LoadingItem -> {
            // LoadingItem, set when refresh and append are both NotLoading, becomes EmptyItem only
            // when exactly zero items were loaded; with 12 items, or the initial -1, nothing is
            // shown.
            if (sessionHistoryItemCount == 0) {
                EmptyItem
            } else {
                null
            }
        }
        else -> null
    }

    private fun CombinedLoadStates.applyErrorState() {
        // A refresh error takes precedence over an append error when both are reported at once.
        if ((refresh is LoadState.Error)) {
            sessionHistoryState.update { RefreshErrorItem }
        } else if (append is LoadState.Error) {
            sessionHistoryState.update { AppendErrorItem }
        }
    }

    private fun CombinedLoadStates.applyLoadingState() {
        // Checked in order: a refresh in progress wins over an append in progress, and LoadingItem
        // is set only when both have settled; any other combination keeps the previous state.
        if (refresh is LoadState.Loading) {
            sessionHistoryState.update { NoCostElement }

        } else if (append is LoadState.Loading) {
            sessionHistoryState.update { NotLoadingItem }

        } else if (refresh is LoadState.NotLoading && append is LoadState.NotLoading) {
            sessionHistoryState.update { LoadingItem }
        }
    }

    // Moves the date into [minDate, maxDate] by changing only its year and month
    private fun OffsetDateTime.clampMonth(): OffsetDateTime{
        return when {
            // withMonth keeps the day of month when it can and otherwise uses the last valid day,
            // e.g. day 31 moved into a 30-day month becomes day 30.
            isAfter(maxDate.value) -> this.withYear(maxDate.value.year).withMonth(maxDate.value.monthValue)
            isBefore(minDate.value) -> this.withYear(minDate.value.year).withMonth(minDate.value.monthValue)
            else -> this
        }
    }

    // Moves the date into [minDate, maxDate] by changing only its year
    private fun OffsetDateTime.clampYear(): OffsetDateTime{
        return when {
            isAfter(maxDate.value) -> this.withYear(maxDate.value.year)
            isBefore(minDate.value) -> this.withYear(minDate.value.year)
            else -> this
        }
    }

    /**
     * Unlike clampMonth and clampYear, this replaces an out-of-range date with the bound itself,
     * including its time of day.
     */
    private fun OffsetDateTime.clampToRange(): OffsetDateTime {
        return when {
            isAfter(maxDate.value) -> maxDate.value
            isBefore(minDate.value) -> minDate.value
            else -> this
        }
    }
}
