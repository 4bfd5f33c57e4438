/*
 * Keeps the state behind a charging-session insights screen: a selected date range with its title
 * and navigation arrows, and a paged session list with month separators and a loading, error or
 * empty root item. The range lives in selectedRange and is bounded by minDate and maxDate.
 * selectSegment, setFilter and the two move methods rewrite the range, and the title and arrow
 * flows recompute from it. Session paging data enters through setSessions, is mapped to list
 * items, gets month separators and is cached before sessions() exposes it. Paging load states
 * reported through onLoadStateChanged feed sessionHistoryState and itemCount, which rootItemState
 * combines into the root item.
 */
package com.galrebex.privorio.ui.insight.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.privorio.ChargingSessionWithInsights
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import com.galrebex.privorio.ui.insight.list.model.CalendarSegmentElement
import com.galrebex.privorio.ui.insight.list.model.FilterType
import com.galrebex.privorio.ui.insight.list.model.PrivorioInsightsBottomSheetType
import app.locale.time.DateTimeHelper
import app.locale.time.DateTimeHelper.Companion.atEndOfDay
import app.locale.time.DateTimeHelper.Companion.formatWithPattern
import app.locale.time.DateTimeHelper.Companion.parseIsoToZone
import app.locale.time.DateTimeHelper.Companion.startOfDay
import app.locale.time.DateTimeHelper.Companion.startOfWeek
import app.locale.time.DateTimeHelper.Companion.endOfWeek
import kotlin.math.roundToInt
import insights.SessionHistoryAppendError
import insights.SessionHistoryAppendLoading
import insights.SessionHistoryEmpty
import insights.SessionHistoryError
import insights.SessionHistoryInitial
import insights.SessionHistoryLoaded
import insights.SessionHistoryLoading
import insights.WallboxInsightListItem
import insights.WallboxInsightMonthSeparator
import insights.WallboxInsightRootItem
import insights.WallboxInsightSessionItem
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import resources.R

/**
 * Implements the insights view-model contract on top of the injected time helper. coroutineScope
 * hosts every stateIn flow and the cached paging data, so their lifetime ends with that scope.
 */
class PrivorioInsightListViewDataMapper(
    val timeFormatter: DateTimeHelper,
    private val coroutineScope: CoroutineScope,
    val zoneId: ZoneId,
    val locale: Locale,
) : PrivorioInsightListContract.PrivorioInsightListViewModel {
        /**
         * Lower bound for navigation and clamping. It starts at the current instant and is
         * replaced by setFirstSessionStartTime.
         */
        private val minDate = MutableStateFlow(currentTime())
        /**
         * Upper bound for ranges and arrows. Trailing DAYS windows end exactly here.
         */
        private val maxDate = MutableStateFlow(timeFormatter.getEndOfToday())
        /**
         * Must stay below maxDate, because createInitialRange reads maxDate.value while this
         * initializer runs. Kotlin initializes properties in declaration order, so moving this
         * line up would read maxDate before it is set.
         */
        private val selectedRange =
            MutableStateFlow(createInitialRange())

        /**
         * Mirrors whether the root item is SessionHistoryLoading. It is written only inside
         * rootItemState's combine and is read by isBusy and isCalendarDownloadVisible.
         */
        private val loading = MutableStateFlow(false)

        /**
         * Source is replaced by setSessions; empty paging data is passed as the initial value.
         */
        private val sessionHistory = MediatorStateFlowFactory.create(
            PagingData.empty<WallboxInsightListItem>(),
            coroutineScope
        )
        /**
         * Current paging phase, driven by setLoading and the two load-state handlers.
         */
        private val sessionHistoryState = MutableStateFlow<WallboxInsightListItem>(SessionHistoryInitial)
        /**
         * -1 means no count has been reported yet, so a Loaded state cannot turn into Empty before
         * onLoadStateChanged supplies a real count.
         */
        private val itemCount = MutableStateFlow(-1)

        /**
         * Recomputed whenever the count or the phase changes. WhileSubscribed stops the combine
         * when nothing collects it, so the loading side effect also runs only while this flow has
         * a subscriber.
         */
        private val rootItemState =
            combine(itemCount, sessionHistoryState) { sessionHistoryItemCount, sessionHistoryStateItem ->
                loading.value = sessionHistoryStateItem == SessionHistoryLoading
                rootItemFor(sessionHistoryItemCount, sessionHistoryStateItem)
            }
                .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), SessionHistoryInitial)

        /**
         * Picks the item shown with the list. Loading and Error pass through, and Loaded with a
         * count of 0 becomes Empty. Initial, AppendLoading, AppendError, and Loaded with any other
         * count give null; for example, Loaded with the initial count of -1 gives null.
         */
        private fun rootItemFor(
            sessionHistoryItemCount: Int,
            sessionHistoryStateItem: WallboxInsightListItem
        ): WallboxInsightRootItem? {
            return if (sessionHistoryStateItem == SessionHistoryLoading) {
                SessionHistoryLoading
            } else if (sessionHistoryStateItem == SessionHistoryError) {
                SessionHistoryError
            } else if (
                sessionHistoryStateItem == SessionHistoryLoaded &&
                sessionHistoryItemCount == 0
            ) {
                SessionHistoryEmpty
            } else {
                null
            }
        }
        /**
         * Must stay above calendarText, which reads it through calendarSegment() during
         * construction.
         */
        private val calendarSegment =
            MutableStateFlow(CalendarSegmentElement.MONTH)

        // Label for the selected range: the start and end date for WEEK,
        // month name and year for MONTH, the year for YEAR
        private val calendarText =
            combine(calendarSegment(), selectedRange) { selected, range ->
                when (selected) {
                    // The WEEK label depends on both ends of the range. MONTH and YEAR read only
                    // startDate, so a range spanning two months is labelled by its first month.
                    CalendarSegmentElement.WEEK -> formatRangeLabel(range)
                    CalendarSegmentElement.MONTH -> {
                        // formatWithPattern can return null, which becomes an empty part of the
                        // label here.
                        val month =
                            range.startDate.formatWithPattern("MMMM", locale)
                                .orEmpty()
                        val year =
                            range.startDate.formatWithPattern("yyyy", locale)
                                .orEmpty()
                        "$month $year"
                    }

                    CalendarSegmentElement.YEAR -> {
                        range.startDate.formatWithPattern("yyyy", locale)
                            .orEmpty()
                    }
                }
            }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

        /**
         * The left arrow shows only while the range starts strictly after minDate. Example: if the
         * first session falls on the 10th of a month, a range starting on the 1st of that month
         * hides it.
         */
        private val showCalendarLeftArrow =
            combine(minDate, selectedRange) { min, range ->
                range.startDate > min
            }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

        /**
         * The right arrow shows only while the range ends strictly before maxDate. DAYS windows
         * end exactly at maxDate, so under that filter it is always hidden.
         */
        private val showCalendarRightArrow =
            combine(maxDate, selectedRange) { max, range ->
                range.endDate < max
            }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

        /**
         * Overwritten by each mapped session, so it holds the value from whichever session was
         * mapped most recently.
         */
        private val totalChargedText = MutableStateFlow("")

        /**
         * Like totalChargedText, this is replaced for each mapped session; it starts as an empty
         * literal.
         */
        private val totalDuration =
            MutableStateFlow<TextData>(
                TextData.literal(""),
            )

        /**
         * Which bottom sheet is open; it stays NONE until showBottomSheet sets another value.
         */
        private val bottomSheetType =
            MutableStateFlow(PrivorioInsightsBottomSheetType.NONE)

        /**
         * Must stay above calendarFilterSelected, which reads it through filterType() during
         * construction.
         */
        private val filterType =
            MutableStateFlow(FilterType.CALENDAR)

        /**
         * True for CALENDAR and false for DAYS; the initial true matches the initial filter.
         */
        private val calendarFilterSelected =
            filterType().map { it == FilterType.CALENDAR }
                .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), true)

    data class DateTimeSpan(val startDate: OffsetDateTime, val endDate: OffsetDateTime)

    override fun isCalendarTitleVisible(): StateFlow<Boolean> = calendarFilterSelected

    /**
     * Shifts the selected range one period earlier. For WEEK the length is counted in whole days
     * after adding one second to the end, so a Monday 00:00 to Sunday 23:59:59 range counts as 7.
     */
    override fun moveToNextPeriod() {
        when (calendarSegment().value) {
            CalendarSegmentElement.WEEK -> {
                val weekendDuration =
                    Duration.between(selectedRange.value.startDate, selectedRange.value.endDate.plusSeconds(1)).toDays()
                // Example: a Monday 00:00 to Wednesday 23:59:59 range counts 3 days. The end moves
                // back 3 days to the previous Sunday and the start back 7 days, which gives the
                // full previous week.
                val newEnd = if (weekendDuration < 7) {
                    // current week is not full, move the end back by its length
                    selectedRange.value.endDate.minusDays(weekendDuration)
                } else {
                    // current week is a full week, just move to previous week
                    selectedRange.value.endDate.minusDays(7)
                }

                val newStart = selectedRange.value.startDate.minusDays(7)
                selectedRange.value = DateTimeSpan(newStart, newEnd)
            }

            // The start becomes the first day of the previous month, clamped into the allowed
            // months. The end becomes the day before the current end's first of month, keeping the
            // end's time of day. Example: March 1 to March 31 becomes February 1 to the last day
            // of February.
            CalendarSegmentElement.MONTH -> {
                val newStart =
                    selectedRange.value.startDate.minusMonths(1).clampMonth().withDayOfMonth(1)
                val newEnd =
                    selectedRange.value.endDate.withDayOfMonth(1).minusDays(1).clampMonth()
                selectedRange.value = DateTimeSpan(newStart, newEnd)
            }

            // Uses the same scheme per year: January 1 to December 31 of the previous year, with
            // each end clamped into the years of minDate and maxDate.
            CalendarSegmentElement.YEAR -> {
                val newStart =
                    selectedRange.value.startDate.minusYears(1).clampYear().withDayOfYear(1)
                val newEnd =
                    selectedRange.value.endDate.withDayOfYear(1).minusDays(1).clampYear()
                selectedRange.value = DateTimeSpan(newStart, newEnd)
            }
        }
    }

    /**
     * Creates a human-readable range label for a DateTimeSpan.
     * Example: "12 - 18 Mar 2025"
     */
    private fun formatRangeLabel(span: DateTimeSpan): String {
        // startDay and endDay hold abbreviated month names; together with the years they pick one
        // of three label shapes.
        val startDay = span.startDate.formatWithPattern("MMM", locale).orEmpty()
        val endDay = span.endDate.formatWithPattern("MMM", locale).orEmpty()
        val startYear = span.startDate.formatWithPattern("yyyy", locale).orEmpty()
        val endYear = span.endDate.formatWithPattern("yyyy", locale).orEmpty()

        // Example: the same month gives "12 - 18 Mar" plus the year. The same year with different
        // months gives "28 Feb - 6 Mar" plus the shared year.
        return if (startDay == endDay && startYear == endYear) {
            // Short format if same month and year
            "${span.startDate.dayOfMonth} - ${span.endDate.dayOfMonth} $startDay $startYear"
        } else if(startYear == endYear) {
            "${span.startDate.dayOfMonth} $startDay - ${span.endDate.dayOfMonth} $endDay $startYear"
        } else {
            // Used when the years differ, such as a week running from late December into January.
            val pattern = "d MMM yyyy"
            "${span.startDate.formatWithPattern(pattern, locale)} - ${span.endDate.formatWithPattern(pattern, locale)}"
        }
    }

    /**
     * segment must be a valid CalendarSegmentElement ordinal, because any other value throws from
     * entries. Reselecting the current segment does nothing, so the range the user navigated to is
     * kept.
     */
    override fun selectSegment(segment: Int) {
        val newSegment = CalendarSegmentElement.entries[segment]
        if (calendarSegment().value != newSegment) {
            calendarSegment().value = newSegment
            // The range is rebuilt from the current one, so switching from a week to MONTH lands
            // on the month that contains the week's end.
            updateSelectedRange(newSegment)
        }
    }

    /**
     * Each builder reads filterType and the current selectedRange, so callers must set those
     * first.
     */
    private fun updateSelectedRange(newSegment: CalendarSegmentElement) {
        when (newSegment) {
            CalendarSegmentElement.WEEK -> selectedRange.value = weekRange()
            CalendarSegmentElement.MONTH -> selectedRange.value = monthRange()
            CalendarSegmentElement.YEAR -> selectedRange.value = yearRange()
        }
    }

    /**
     * CALENDAR gives the month containing the current end date, clamped to the allowed months,
     * running from its first day at start of day to its last day at end of day. DAYS gives the
     * trailing 30 calendar days ending at maxDate, today included.
     */
    private fun monthRange(): DateTimeSpan {
        val filterType = filterType().value

        return when (filterType) {
            FilterType.CALENDAR -> {
                // Takes the end's year and month but keeps the start's own day and time. withMonth
                // lowers a day the month lacks to its last day, and withDayOfMonth(1) below then
                // discards the day anyway.
                val tmpDate = selectedRange.value.startDate.withYear(selectedRange.value.endDate.year)
                    .withMonth(selectedRange.value.endDate.monthValue)

                val firstDay = tmpDate.clampMonth().startOfDay().withDayOfMonth(1)
                // The last day is computed as the first of the month plus one month minus one day;
                // for any April date this yields April 30.
                val lastDay = selectedRange.value.endDate.clampMonth().atEndOfDay().withDayOfMonth(1).plusMonths(1)
                    .minusDays(1)

                DateTimeSpan(
                    firstDay,
                    lastDay
                )
            }

            FilterType.DAYS -> {
                val endTmpDate = maxDate.value
                // Going 29 days back and counting today gives 30 days.
                val startTmpDate = endTmpDate.startOfDay().minusDays(29)

                DateTimeSpan(
                    startTmpDate,
                    endTmpDate
                )
            }
        }
    }

    /**
     * CALENDAR gives the year of the current end date, from January 1 at start of day to December
     * 31 at end of day. DAYS gives 365 days ending at maxDate.
     */
    private fun yearRange(): DateTimeSpan {
        val filterType = filterType().value

        return when (filterType) {
            FilterType.CALENDAR -> {
                val tmpDate = selectedRange.value.startDate.withYear(selectedRange.value.endDate.year)

                val firstDay = tmpDate.clampYear().startOfDay().withDayOfYear(1)
                val lastDay = selectedRange.value.endDate.clampYear().atEndOfDay().withDayOfYear(1).plusYears(1).minusDays(1)

                DateTimeSpan(
                    firstDay,
                    lastDay
                )
            }

            FilterType.DAYS -> {
                val endTmpDate = maxDate.value
                // Going 364 days back and counting today gives 365 days.
                val startTmpDate = endTmpDate.startOfDay().minusDays(364)

                DateTimeSpan(
                    startTmpDate,
                    endTmpDate
                )
            }
        }
    }

    /**
     * CALENDAR gives the locale's week containing the current end date, after that date is clamped
     * to minDate and maxDate. DAYS gives seven days ending at maxDate.
     */
    fun weekRange(): DateTimeSpan {
        val filterType = filterType().value

        return when (filterType) {
            FilterType.CALENDAR -> {
                DateTimeSpan(
                    selectedRange.value.endDate.clampDay().startOfDay().startOfWeek(locale),
                    selectedRange.value.endDate.clampDay().atEndOfDay().endOfWeek(locale)
                )
            }

            FilterType.DAYS -> {
                val endTmpDate = maxDate.value
                // Going 6 days back and counting today gives 7 days.
                val startTmpDate = endTmpDate.startOfDay().minusDays(6)

                DateTimeSpan(
                    startTmpDate,
                    endTmpDate
                )
            }
        }
    }

    /**
     * Shifts the selected range one period later. It mirrors moveToNextPeriod, except that a short
     * week moves its start instead of its end.
     */
    override fun moveToPreviousPeriod() {
        when (calendarSegment().value) {


            CalendarSegmentElement.WEEK -> {
                val weekendDuration =
                    Duration.between(selectedRange.value.startDate, selectedRange.value.endDate.plusSeconds(1)).toDays()
                // Example: a full Monday-to-Sunday week moves both ends by 7 days. A
                // Monday-to-Wednesday range moves its start 3 days to Thursday and its end 7 days
                // to the next Wednesday.
                val newStart = if (weekendDuration < 7) {
                    // current week is not full, move the start forward by its length
                    selectedRange.value.startDate.plusDays(weekendDuration)
                } else {
                    // current week is a full week, just move to next week
                    selectedRange.value.startDate.plusDays(7)
                }

                val newEnd = selectedRange.value.endDate.plusDays(7)
                selectedRange.value = DateTimeSpan(newStart, newEnd)
            }

            // Example: March 1 to March 31 becomes April 1 to April 30. The end goes 2 months
            // forward to May 31, then to May 1, then back one day.
            CalendarSegmentElement.MONTH -> {
                val newStart =
                    selectedRange.value.startDate.plusMonths(1).clampMonth().withDayOfMonth(1)
                val newEnd =
                    selectedRange.value.endDate.plusMonths(2).withDayOfMonth(1).minusDays(1).clampMonth()
                selectedRange.value = DateTimeSpan(newStart, newEnd)
            }

            // Example: a calendar year becomes the next one, January 1 to December 31, with each
            // end clamped into the years of minDate and maxDate.
            CalendarSegmentElement.YEAR -> {
                val newStart =
                    selectedRange.value.startDate.plusYears(1).clampYear().withDayOfYear(1)
                val newEnd =
                    selectedRange.value.endDate.plusYears(2).withDayOfYear(1).minusDays(1).clampYear()
                selectedRange.value = DateTimeSpan(newStart, newEnd)
            }
        }
    }


    /**
     * Refresh loading takes priority over append loading, and Loaded needs both to be NotLoading.
     * Any other mix, such as an error, leaves the state unchanged here so onLoadStateError can
     * handle it.
     */
    fun onLoadStateChanged(loadState: CombinedLoadStates) {
        if (loadState.refresh is LoadState.Loading) {
            sessionHistoryState.update { SessionHistoryLoading }
        } else if (loadState.append is LoadState.Loading) {
            sessionHistoryState.update { SessionHistoryAppendLoading }
        } else if (loadState.refresh is LoadState.NotLoading && loadState.append is LoadState.NotLoading) {

            sessionHistoryState.update { SessionHistoryLoaded }
        }
    }

    /**
     * A refresh error wins over an append error. With neither, the state stays as
     * onLoadStateChanged left it.
     */
    fun onLoadStateError(loadState: CombinedLoadStates) {
        if (loadState.refresh is LoadState.Error) {
            sessionHistoryState.update { SessionHistoryError }
        } else if (loadState.append is LoadState.Error) {
            sessionHistoryState.update { SessionHistoryAppendError }
        }
    }

    /**
     * Divides the parsed number by 1000 and rounds half up, so "12499" gives 12 and "12500" gives
     * 13. Unparsable text gives 0, and so does "NaN", which roundToInt rejects with an exception.
     */
    private fun parseKwh(totalCharged: String): Int =
        try {
            val totalChargedDouble = totalCharged.toDouble() / 1000
            totalChargedDouble.roundToInt()
        } catch (e: Exception) {
            0
        }

    /**
     * Formats whole hours plus the remaining minutes padded to two digits. Example: 135 minutes
     * gives "2" and "15", and 65 minutes gives "1" and "05".
     */
    private fun formatDuration(duration: Duration): TextData {
        val hours = duration.toHours()
        val minutes = duration.toMinutes().rem(60)

        return TextData.resourceWithStrings(
            R.string.privorio_history_insights_duration_hour_minute,
            hours.toString(),
            String.format(locale, "%02d", minutes)
        )
    }


    override fun sessionRootItem(): StateFlow<WallboxInsightRootItem?> = rootItemState

    /**
     * Each emitted PagingData is first mapped, because the separator step reads the mapped
     * sessionDate. It is then cached in coroutineScope so collectors share one paging stream.
     */
    override fun setSessions(sessions: Flow<PagingData<ChargingSessionWithInsights>>) {
        sessionHistory.setSource(
            sessions
                .map { pagingData -> mapSessionHistory(pagingData) }
                .map { pagingData -> addSessionHistorySeparators(pagingData) }
                .cachedIn(coroutineScope)
        )
    }

    /**
     * Beyond building each list item, the lambda overwrites totalChargedText and totalDuration, so
     * both change as pages are mapped.
     */
    private fun mapSessionHistory(
        pagingData: PagingData<ChargingSessionWithInsights>
    ): PagingData<WallboxInsightListItem> {
        return pagingData.map { session ->
            val chargedEnergyKWh = (session.chargedEnergyWh / 1000.0).roundToInt()
            val totalDurationHourRounded: Long =
                timeFormatter.durationToRoundedHours(session.totalDuration)

            val totalCharged = parseKwh(session.totalCharged)
            val startDate = session.startDate.parseIsoToZone(zoneId)
            // One second is added so that a start of 10:00:00 and an end of 11:29:59 give exactly
            // 1 h 30 min. A failed parse leaves the duration null.
            val endDate = session.endDate.parseIsoToZone(zoneId)?.plusSeconds(1)

            totalChargedText.update {
                totalCharged.toString()
            }

            this@PrivorioInsightListViewDataMapper.totalDuration.update {
                TextData.resourceWithStrings(
                    R.string.privorio_history_insights_duration_hour,
                    totalDurationHourRounded.toString()
                )
            }

            // sessionDate is the value the separator step compares, while date is only display
            // text.
            WallboxInsightSessionItem(
                session.id,
                chargeDescription =
                    if (chargedEnergyKWh > 0) {
                        TextData.resourceWithStrings(
                            R.string.privorio_history_kWh,
                            chargedEnergyKWh.toString()
                        )
                    } else {
                        TextData.resource(R.string.privorio_history_0kWh)
                    },
                date = timeFormatter.formatDayAndMonth(session.startDate).orEmpty(),
                duration = calculateDuration(startDate, endDate),
                sessionDate = timeFormatter.parseLocalDate(session.startDate)
            )
        }
    }

    private fun addSessionHistorySeparators(pagingData: PagingData<WallboxInsightListItem>): PagingData<WallboxInsightListItem> {
        // A separator goes before the first item, because before is null there, and wherever the
        // month or the year changes. None is added after the last item.
        return pagingData.insertSeparators { before, after ->
            val beforeDate = (before as? WallboxInsightSessionItem)?.sessionDate
            // Non-session items give a null date. Example: sessions dated March, March and
            // February get separators before the first March item and before the February item.
            val afterDate = (after as? WallboxInsightSessionItem)?.sessionDate

            if (after == null) {
                // End of list
                null
            } else if (beforeDate?.year != afterDate?.year || beforeDate?.month != afterDate?.month) {
                createMonthSeparator(after as? WallboxInsightSessionItem)
            } else {
                // Other cases, no separator
                null
            }
        }
    }

    /**
     * Returns null if either timestamp failed to parse; otherwise the span from start to end is
     * formatted as hours and minutes.
     */
    private fun calculateDuration(
        startDate: OffsetDateTime?,
        endDate: OffsetDateTime?
    ): TextData? {
        return if (startDate != null && endDate != null) {
            val duration = Duration.between(startDate, endDate)
            formatDuration(duration)
        } else {
            null
        }
    }

    /**
     * The label is the capitalised month name of the following session, a space, then its year.
     */
    private fun createMonthSeparator(after: WallboxInsightSessionItem?): WallboxInsightListItem {
        val nextDate = after?.sessionDate
        val monthName = nextDate?.let { date ->
            formatMonthName(date)
        } ?: ""

        val monthYear = "$monthName ${after?.sessionDate?.year}"
        return WallboxInsightMonthSeparator(monthYear)
    }

    /**
     * Returns the full month name in the given locale with a lowercase first character
     * title-cased, because some locales write month names in lowercase. Any formatting exception
     * gives null, which createMonthSeparator turns into an empty name.
     */
    private fun formatMonthName(date: LocalDate): String? {
        return try {
            val formatter = DateTimeFormatter.ofPattern("MMMM", locale)

            formatter.format(date).let { monthName ->
                if (monthName.isNotEmpty()) {
                    val firstChar = if (monthName[0].isLowerCase()) {
                        monthName[0].titlecase(locale)
                    } else {
                        monthName[0].toString()
                    }
                    firstChar + monthName.substring(1)
                } else {
                    monthName
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only true has an effect; leaving Loading depends on the load-state callbacks.
     */
    override fun setLoading(isLoading: Boolean) {
        if(isLoading) {
            sessionHistoryState.update { SessionHistoryLoading }
        }
    }

    override fun isCalendarDownloadVisible(): MutableStateFlow<Boolean> = loading

    /**
     * The error check runs after the loading check, so an error overrides whatever state the first
     * call set. The item count is applied after the state.
     */
    override fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int) {
        onLoadStateChanged(loadState)
        onLoadStateError(loadState)
        this.itemCount.update { itemCount }
    }

    override fun sessions(): MediatorStateFlow<PagingData<WallboxInsightListItem>> = sessionHistory

    override fun sessionHistoryState(): MutableStateFlow<WallboxInsightListItem> = sessionHistoryState

    override fun calendarSegment(): MutableStateFlow<CalendarSegmentElement> = calendarSegment

    override fun calendarTitle(): StateFlow<String> = calendarText

    /**
     * minDate becomes the start of the first session's day. Null or unparsable input falls back to
     * the current instant, which keeps the left arrow hidden for any range starting before now.
     */
    override fun setFirstSessionStartTime(firstSessionStartTime: String?) {
        minDate.value = if (firstSessionStartTime != null) {
            val parsedFirstSessionDate = firstSessionStartTime.parseIsoToZone(zoneId)
            if (parsedFirstSessionDate == null) {
                currentTime()
            } else {
                parsedFirstSessionDate.startOfDay() ?: currentTime()
            }
        } else {
            currentTime()
        }
    }

    override val startDate: OffsetDateTime
        get() = selectedRange.value.startDate

    override val endDate: OffsetDateTime
        get() = selectedRange.value.endDate

    override fun totalCharged(): MutableStateFlow<String> = totalChargedText

    /**
     * Recomputes the range for the current segment right away. Switching to DAYS gives the
     * trailing window ending at maxDate, and switching back to CALENDAR then gives the week, month
     * or year containing maxDate.
     */
    override fun setFilter(value: FilterType) {
        filterType().value = value
        updateSelectedRange(calendarSegment().value)
    }

    override fun isPreviousEnabled(): StateFlow<Boolean> = showCalendarLeftArrow

    override fun totalDuration(): MutableStateFlow<TextData> = totalDuration

    override fun showBottomSheet(value: PrivorioInsightsBottomSheetType) {
        bottomSheetType.value = value
    }

    override fun openedBottomSheet(): MutableStateFlow<PrivorioInsightsBottomSheetType> = bottomSheetType

    override fun isNextEnabled(): StateFlow<Boolean> = showCalendarRightArrow

    /**
     * Reads loading, which updates only while rootItemState is collected.
     */
    override val isBusy: Boolean
        get() = loading.value

    override fun filterType(): MutableStateFlow<FilterType> = filterType

    private fun currentTime(): OffsetDateTime = timeFormatter.getNow()

    /**
     * Creates the initial date range for the insights based on the maximum available date.
     *
     * The range covers the month of the maximum available date:
     *   - It starts at midnight on the first day of that month.
     *   - It ends on the last day of that month.
     *
     * @return A `DateTimeSpan` object representing the initial date range for the insights.
     */
    private fun createInitialRange(): DateTimeSpan =
        DateTimeSpan(
            startDate =
                maxDate.value.withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0)
                    .withNano(0),
            endDate =
                maxDate.value.withDayOfMonth(1).plusMonths(1).minusDays(1),
        )
    /**
     * Replaces only the year and month, keeping day and time, so the result can still fall after
     * maxDate within its month. Example: with maxDate on March 10, April 20 becomes March 20.
     * withMonth lowers a day the target month lacks to its last day.
     */
    private fun OffsetDateTime.clampMonth(): OffsetDateTime =
        when {
            // move into the year and month of the nearest bound
            this.isAfter(maxDate.value) -> this.withYear(maxDate.value.year).withMonth(maxDate.value.monthValue)
            this.isBefore(minDate.value) -> this.withYear(minDate.value.year).withMonth(minDate.value.monthValue)
            else -> this // in-bounds
        }

    /**
     * Unlike the month and year variants, this replaces the whole value with the bound it crosses.
     */
    private fun OffsetDateTime.clampDay(): OffsetDateTime =
        when {
            isAfter(maxDate.value) -> maxDate.value
            isBefore(minDate.value) -> minDate.value
            else -> this
        }

    /**
     * Keeps month, day and time. withYear moves February 29 to February 28 when the target year is
     * not a leap year.
     */
    private fun OffsetDateTime.clampYear(): OffsetDateTime =
        when {
            // move into the year of the nearest bound
            this.isAfter(maxDate.value) -> this.withYear(maxDate.value.year)
            this.isBefore(minDate.value) -> this.withYear(minDate.value.year)
            else -> this
        }
}
