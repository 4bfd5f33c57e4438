/*
 * Turns a paged stream of charging history into list rows and keeps the calendar state the insight
 * list shows. Callers pass the history flow to presentSessionsHistory. Each mapped item also
 * writes its summary figures (energy, aggregated cost, savings, earliest date) into state flows as
 * a side effect, and the earliest date bounds backward navigation through minDate. Paging load
 * states arrive through onLoadStateChanged, which folds them into sessionHistoryStateItem and an
 * item count that sessionRootItem combines into a root state. The selected segment and dateRange
 * drive the title and the previous/next flags, and showPreviousPeriod, showNextPeriod and
 * selectSegment move dateRange while clamping it between minDate and today.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.insights.AggregatedCostV2
import app.insights.History
import app.insights.Savings
import app.resources2.StringResourceIds
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.AggregationType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyCode
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnitV2
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.model.CalendarSegmentElement
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import cost.AggregatedCostElement
import cost.CostElement
import cost.CostEntry
import cost.EmptyCost
import cost.EmptyHistoryState
import cost.EmptySession
import cost.CostSource
import cost.LoadedRootState
import cost.LoadedSessionState
import cost.LoadingSessionItem
import cost.RetryRootState
import cost.RetrySessionItem
import cost.SessionDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import time.format.CurrencyFormatter
import time.format.DateTimeUtils.formatDate
import time.format.DateTimeUtils.nowEndOfDayIn
import time.format.DateTimeUtils.toEndOfDay
import time.format.DateTimeUtils.toEndOfWeek
import time.format.DateTimeUtils.parseOffsetDateTime
import time.format.DateTimeUtils.toStartOfDay
import time.format.DateTimeUtils.toStartOfWeek
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToLong

/**
 * All state lives in flows tied to coroutineScope. Derived flows made with toStateFlow compute
 * only while collected and otherwise keep their last value.
 */
internal class TormeVikInsightListViewDataMapper(
    private val coroutineScope: CoroutineScope,
    val siteZoneId: ZoneId,
    val locale: Locale,
    private val clock: Clock,
    val currencyProvider: CurrencyFormatter,
) : TormeVikInsightListContract.TormeVikInsightListViewDataMapping {

    /**
     * Both locale formatters are shared and reconfigured on every call of formatDisplayAmount and
     * containsCurrencySymbol, so each call sets the digits or currency it needs right before
     * formatting.
     */
    private val numberFormat = NumberFormat.getNumberInstance(locale)
    private val currencyFormat = NumberFormat.getCurrencyInstance(locale)

    /**
     * Holds firstAvailableDateTime of the most recently mapped history item, and is null until a
     * page is mapped.
     */
    private val startDateString = MutableStateFlow<String?>(null)

    /**
     * Start of the earliest day the history offers, parsed in the site zone; a null result falls
     * back to minimumStartDate(). The clamp helpers read its value directly, which follows
     * startDateString only after a collector has started this flow.
     */
    private val minDate: StateFlow<OffsetDateTime> = startDateString
        .map { it?.parseOffsetDateTime(siteZoneId)?.toStartOfDay() ?: minimumStartDate() }
        .toStateFlow(minimumStartDate())

    /**
     * End of the current day in the site zone, taken once at construction; it is private and never
     * reassigned here. It must be declared before dateRange because defaultDateRange() reads it
     * during initialization.
     */
    private val today = MutableStateFlow(nowEndOfDayIn(siteZoneId, clock))
    /**
     * The shown period. It starts as the current calendar month, which matches the MONTH default
     * of selectedSegment.
     */
    private val dateRange = MutableStateFlow(defaultDateRange())
    /**
     * presentSessionsHistory swaps in the source; until then this holds empty paging data.
     */
    override val sessions: MediatorStateFlow<PagingData<CostEntry>> = MediatorStateFlowFactory.create(
        PagingData.empty<CostEntry>(),
        coroutineScope,
    )
    /**
     * Last load phase reported by onLoadStateChanged or setLoading; it is LoadedRootState until
     * the first report.
     */
    override val sessionHistoryStateItem = MutableStateFlow<CostEntry>(LoadedRootState)
    override val isLoading = MutableStateFlow(false)

    /**
     * Item count from the last onLoadStateChanged. It is -1 until then, so toSummary cannot report
     * an empty history before any load has finished.
     */
    private val loadedItemCount = MutableStateFlow(-1)

    override val sessionRootItem: StateFlow<CostSource> = combine(loadedItemCount, sessionHistoryStateItem) { itemCount, state ->
        isLoading.value = state == EmptyCost
        toSummary(itemCount, state)
    }.toStateFlow(LoadedRootState)

    override val selectedSegment = MutableStateFlow(CalendarSegmentElement.MONTH)

    /**
     * For MONTH the title is the full month name and four-digit year of startDate; WEEK uses
     * formatRange and YEAR shows the year alone. A null formatted part becomes an empty string.
     */
    override val calendarTitle: StateFlow<String> =
        combine(selectedSegment, dateRange) { selectedSegment, dateRange ->
            return@combine when (selectedSegment) {
                CalendarSegmentElement.WEEK -> formatRange(dateRange)
                CalendarSegmentElement.MONTH -> "${dateRange.startDate.formatDate("MMMM", locale) ?: ""} ${dateRange.startDate.formatDate("yyyy", locale) ?: ""}"

                CalendarSegmentElement.YEAR -> dateRange.startDate.formatDate(
                    "yyyy",
                    locale,
                ) ?: ""
            }
        }.toStateFlow("")

    /**
     * The comparison is strict, so a range that starts exactly on minDate disables going back.
     */
    override val isPreviousEnabled: StateFlow<Boolean> =
        combine(minDate, dateRange) { minDate, dateRange -> dateRange.startDate > minDate }
            .toStateFlow(false)

    /**
     * The comparison is strict, so the range that contains today disables going forward.
     */
    override val isNextEnabled: StateFlow<Boolean> =
        combine(today, dateRange) { today, dateRange -> dateRange.endDate < today }
            .toStateFlow(false)
    /**
     * mapSessionHistory writes these three for every mapped item, so they hold the insights of the
     * most recently mapped item, including null when that item has none.
     */
    override val amountCharged = MutableStateFlow<String?>(null)
    override val aggregatedCost = MutableStateFlow<AggregatedCostElement?>(null)
    override val savings = MutableStateFlow<CostElement?>(null)

    /**
     * YEAR adds the abbreviated month to the weekday and day number. The pattern is read at
     * mapping time, so rows keep the pattern of the segment that was active when their page was
     * mapped.
     */
    private fun getDayPattern(): String = when (selectedSegment.value) {
        CalendarSegmentElement.YEAR -> "EEEE, d MMM"
        else -> "EEEE, d"
    }

    /**
     * The start is midnight on the first of today's month. The end is the last day of that month
     * with today's time of day, reached by going to the first of the next month and back one day.
     */
    private fun defaultDateRange(): DateTimeSpan = DateTimeSpan(
        startDate = today.value.withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0)
            .withNano(0),
        endDate = today.value.withDayOfMonth(1).plusMonths(1).minusDays(1),
    )

    /**
     * The earliest allowed start is midnight on the first day of a fixed year, using the offset
     * the site zone has at the clock's current instant.
     */
    private fun minimumStartDate(): OffsetDateTime = OffsetDateTime.of(
        2023,
        1,
        1,
        0,
        0,
        0,
        0,
        siteZoneId.rules.getOffset(Instant.now(clock)),
    )

    /**
     * WhileSubscribed stops upstream work when the last collector leaves. The value stays at the
     * last computed result, or at initialValue before the first one.
     */
    private fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> = this.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = initialValue,
    )

    /**
     * Tells whether the locale's currency format of amount contains the symbol for currencyCode.
     * An unknown code, a missing symbol or any exception gives false.
     */
    private fun containsCurrencySymbol(
        amount: BigDecimal,
        currencyCode: String,
    ): Boolean {
        try {
            val currency = Currency.getInstance(currencyCode)
            // Sets the currency on the shared formatter, and it stays set for later calls.
            currencyFormat.currency = currency
            val formattedString = currencyFormat.format(amount)
            val currencySymbol = currencyFormat.currency?.getSymbol(locale)
            // The inner return exits with false when the symbol is null.
            return formattedString.contains(currencySymbol ?: return false)
        } catch (_: Exception) {
            return false
        }
    }

    /**
     * Formats amount as a plain number without a symbol. Any exception returns null, so callers
     * fall back to the raw BigDecimal text.
     */
    private fun formatDisplayAmount(
        currencyUnitDisplayPreference: CurrencyUnitV2,
        amount: BigDecimal,
        currencyCode: String,
    ): String? {
        return try {
            val code = CurrencyCode.fromCurrencyCode(currencyCode)
            var adjustedAmount = amount

            // With the MINOR preference the amount is converted through currencyProvider first,
            // and the threshold below is applied to the converted value.
            if (currencyUnitDisplayPreference == CurrencyUnitV2.MINOR) {
                adjustedAmount = currencyProvider.convertAmount(amount, code)
            }
            val currency = Currency.getInstance(currencyCode)
            // Amounts from 1000 upwards are shown without fraction digits
            if (adjustedAmount < BigDecimal.valueOf(1000.0)) {
                // With two default digits, 12.5 prints as 12.50, while 1234.56 takes the other
                // branch and prints as a whole number, 1235, with the locale's grouping.
                numberFormat.minimumFractionDigits = currency.defaultFractionDigits
                numberFormat.maximumFractionDigits = currency.defaultFractionDigits
            } else {
                numberFormat.maximumFractionDigits = 0
                numberFormat.minimumFractionDigits = 0
            }
            numberFormat.format(adjustedAmount)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Builds the value from the formatted amount or its raw text and takes the unit from
     * currencyProvider, which gets the minor-unit flag. The side flag comes from
     * containsCurrencySymbol.
     */
    private fun Savings.toCostElement(): CostElement {
        val adjustedAmount: String =
            formatDisplayAmount(currencyUnitDisplayPreference, monetaryAmount.amount, monetaryAmount.currency.currencyCode) ?: monetaryAmount.amount.toString()
        val currencySymbol = currencyProvider.getCurrencySymbol(
            monetaryAmount.currency,
            currencyUnitDisplayPreference == CurrencyUnitV2.MINOR,
        )
        // The check uses the unconverted amount, so the flag depends only on the locale's currency
        // format for this code.
        val amountInMajorUnits: Boolean = containsCurrencySymbol(monetaryAmount.amount, monetaryAmount.currency.currencyCode)
        return CostElement(
            value = adjustedAmount,
            unit = currencySymbol,
            isLeftSideUnit = amountInMajorUnits,
        )
    }
    /**
     * Built the same way as Savings.toCostElement, one level deeper inside amount, plus the
     * averaging flag.
     */
    private fun AggregatedCostV2.toAggregatedCostElement(): AggregatedCostElement {
        val adjustedAmount: String =
            formatDisplayAmount(
                currencyUnitDisplayPreference = amount.currencyUnitDisplayPreference,
                amount= amount.monetaryAmount.amount,
                currencyCode = amount.monetaryAmount.currency.currencyCode,
            ) ?: amount.monetaryAmount.amount.toString()


        val currencySymbol = currencyProvider.getCurrencySymbol(
            this.amount.monetaryAmount.currency,
            this.amount.currencyUnitDisplayPreference == CurrencyUnitV2.MINOR,
        )
        val amountInMajorUnits: Boolean =
            containsCurrencySymbol(this.amount.monetaryAmount.amount, this.amount.monetaryAmount.currency.currencyCode)

        val cost = CostElement(
            value = adjustedAmount,
            unit = currencySymbol,
            isLeftSideUnit = amountInMajorUnits,
        )

        // Only AVERAGE marks the cost as an average; every other aggregation type gives false.
        val isAggregationOverPeriod = this.aggregationType == AggregationType.AVERAGE

        return AggregatedCostElement(
            cost = cost,
            isAverageCost = isAggregationOverPeriod,
        )
    }

    private fun String.formatDateTime(pattern: String): String? {
        // Parses an ISO offset timestamp, moves it to the site zone and formats it with pattern,
        // returning null if this throws. The first character is title-cased in the locale, so a
        // lower-case weekday name comes out capitalized.
        return try {
            val dateTime = OffsetDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

            val formatter = DateTimeFormatter.ofPattern(pattern, locale)
                .withLocale(locale)
            formatter.format(dateTime.atZoneSameInstant(siteZoneId))
        } catch (e: Exception) {
            null
        }?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
    }

    /**
     * Each item publishes its summary data as it is mapped. Paging maps pages as they load, so the
     * published values follow whichever item was mapped last.
     */
    private fun mapSessionHistory(history: PagingData<History>): PagingData<CostEntry> =
        history.map { item ->
            val amountChargedInKWh = item.session?.amountChargedInkWh?.roundToLong()

            // Feeds minDate; a null value sets it back to minimumStartDate().
            startDateString.value = item.firstAvailableDateTime

            // Total energy rounded to whole kWh as text; null when the item has no insights.
            amountCharged.value = item.insights?.totalAmountChargedInkWh?.roundToLong()?.toString()

            aggregatedCost.value = item.insights?.aggregatedCost?.toAggregatedCostElement()
            savings.value = item.insights?.savings?.toCostElement()

            // An item without a session still publishes its insights above but becomes an
            // EmptySession row.
            item.session?.let { session ->
                SessionDetails(
                    id = session.cursor,
                    chargedAmount = when {
                        // roundToLong turns 0.4 kWh into 0, which takes the zero-energy text, and
                        // 2.5 into 3. A missing amount gives an empty text.
                        amountChargedInKWh == null -> TextData.fromString("")
                        amountChargedInKWh > 0 -> {
                            TextData.fromResource(
                                StringResourceIds.charge_SC_history_session_kWh,
                                amountChargedInKWh.toString(),
                            )
                        }

                        else -> {
                            // Zero and negative rounded values both use the zero-energy text.
                            TextData.fromResource(StringResourceIds.charge_SC_history_session_0kWh)
                        }
                    },
                    date = session.startTime.formatDateTime(getDayPattern()) ?: "",
                    savedAmount = session.savings?.let { savings ->
                        val isMinor = savings.currencyUnitDisplayPreference == CurrencyUnitV2.MINOR
                        // MINOR savings are converted before formatting, and isMinor tells
                        // formatAmount which unit the value is in. Without savings, savedAmount is
                        // null.
                        val amount = if (isMinor) currencyProvider.convertAmount(
                            savings.monetaryAmount.amount,
                            savings.monetaryAmount.currency,
                        ) else savings.monetaryAmount.amount

                        TextData.fromResource(
                            StringResourceIds.charge_SC_history_session_saving,
                            currencyProvider.formatAmount(
                                amount = amount,
                                currencyCode = savings.monetaryAmount.currency,
                                isMinor,
                            ),
                        )
                    },
                )
            } ?: EmptySession
        }

    /**
     * LoadedRootState means no root-level state to show: the list is shown. Empty history is reported only after a completed
     * load with exactly 0 items.
     */
    private fun toSummary(
        sessionHistoryItemCount: Int,
        sessionHistoryStateItem: CostEntry,
    ): CostSource = when {
        // Refresh loading comes first, so a new load hides any earlier error or empty state.
        sessionHistoryStateItem == EmptyCost -> EmptyCost
        // This is the only root-level error. Append errors and append loading fall through to
        // LoadedRootState and show as list items instead.
        sessionHistoryStateItem == RetryRootState -> RetryRootState
        // Needs a finished load and a count of exactly 0; the initial count of -1 never matches.
        sessionHistoryStateItem == LoadedSessionState && sessionHistoryItemCount == 0 -> EmptyHistoryState
        else -> LoadedRootState
    }

    private fun updateRetryState(loadStates: CombinedLoadStates) {
        // A refresh error takes precedence over an append error. With no error, the state stays as
        // updateLoadingState left it.
        when {
            // Check if there was an error during the initial page request
            loadStates.refresh is LoadState.Error -> {
                sessionHistoryStateItem.value = RetryRootState
            }
            // Check if there was an error for a subsequent page request
            loadStates.append is LoadState.Error -> {
                sessionHistoryStateItem.value = RetrySessionItem
            }
        }
    }

    private fun updateLoadingState(loadStates: CombinedLoadStates) {
        // Phases are checked in priority order: refresh loading, then append loading, then both
        // idle. Any other mix, such as a refresh error with an idle append, leaves the state
        // unchanged for updateRetryState.
        when {
            loadStates.refresh is LoadState.Loading -> {
                sessionHistoryStateItem.value = EmptyCost
            }

            loadStates.append is LoadState.Loading -> {
                sessionHistoryStateItem.value = LoadingSessionItem
            }

            loadStates.refresh is LoadState.NotLoading && loadStates.append is LoadState.NotLoading -> {
                sessionHistoryStateItem.value = LoadedSessionState
            }
        }
    }

    /**
     * Builds the WEEK title and leaves out shared parts. Days 3 and 9 of one month give "3 - 9
     * <month> <year>". A span across two months of one year gives "29 <month> - 4 <month> <year>",
     * and a span across years repeats the full date on both sides.
     */
    private fun formatRange(dateTimeSpan: DateTimeSpan): String {
        val startDay = dateTimeSpan.startDate.dayOfMonth
        val endDay = dateTimeSpan.endDate.dayOfMonth

        val startMonth =
            dateTimeSpan.startDate.formatDate("MMM", locale) ?: ""
        val endMonth =
            dateTimeSpan.endDate.formatDate("MMM", locale) ?: ""

        val startYear =
            dateTimeSpan.startDate.formatDate("yyyy", locale) ?: ""
        val endYear =
            dateTimeSpan.endDate.formatDate("yyyy", locale) ?: ""

        val dateRangeString = when {
            // Months are compared by their abbreviated text together with the year.
            startMonth == endMonth && startYear == endYear -> {
                "$startDay - $endDay $startMonth $startYear"
            }

            startYear == endYear -> {
                "$startDay $startMonth - $endDay $endMonth $endYear"
            }

            else -> {
                "${dateTimeSpan.startDate.formatDate("d MMM yyyy", locale)} - ${
                    dateTimeSpan.endDate.formatDate(
                        "d MMM yyyy",
                        locale,
                    )
                }"
            }
        }

        return dateRangeString
    }

    // Moves the year and month into the range between minDate and today, keeping the rest
    private fun OffsetDateTime.clampMonth(): OffsetDateTime =
        when {
            // withMonth keeps the day-of-month where it is valid and otherwise moves it to the
            // month's last day, so day 31 in a 30-day month becomes 30. isAfter and isBefore
            // compare instants, not just calendar dates.
            isAfter(today.value) -> this.withYear(today.value.year).withMonth(today.value.monthValue)
            isBefore(minDate.value) -> this.withYear(minDate.value.year).withMonth(minDate.value.monthValue)
            else -> this
        }

    /**
     * Replaces the whole date-time with the bound, unlike clampMonth and clampYear, which keep the
     * day and time.
     */
    private fun OffsetDateTime.clampDate(): OffsetDateTime =
        when {
            isAfter(today.value) -> today.value
            isBefore(minDate.value) -> minDate.value
            else -> this
        }

    // Moves the year into the range between minDate and today, keeping the rest
    private fun OffsetDateTime.clampYear(): OffsetDateTime =
        when {
            // withYear moves a leap day to the last valid day of February in a common year.
            isAfter(today.value) -> this.withYear(today.value.year)
            isBefore(minDate.value) -> this.withYear(minDate.value.year)
            else -> this
        }

    override fun getStartDate(): OffsetDateTime = dateRange.value.startDate

    override fun getEndDate(): OffsetDateTime = dateRange.value.endDate

    /**
     * Reads the value set inside sessionRootItem, so it stays false unless that flow is being
     * collected.
     */
    override fun isBusy(): Boolean = isLoading.value

    /**
     * Only true has an effect and puts the root into the loading state. false leaves the state to
     * the next load-state report.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            sessionHistoryStateItem.value = EmptyCost
        }
    }

    override fun presentSessionsHistory(sessions: Flow<PagingData<History>>) {
        // Mapping runs before cachedIn, so the pages cached in coroutineScope are already mapped
        // rows and new collectors reuse them.
        this.sessions.setSource(sessions.map(::mapSessionHistory).cachedIn(coroutineScope))
    }

    override fun showPreviousPeriod() {
        when (selectedSegment.value) {
            CalendarSegmentElement.WEEK -> {
                // The extra second lets a span that ends at the end of its last day count that
                // day, so a full week counts as 7 whole days.
                val duration = Duration.between(
                    dateRange.value.startDate,
                    dateRange.value.endDate.plusSeconds(1),
                )
                val daysBetween = duration.toDays()
                // A partial span moves its end back only by its own length while its start moves 7
                // days, so a 4-day span becomes 4 + 3 = 7 days long. A full week shifts by 7 at
                // both ends. WEEK steps are not clamped.
                val endDate = if (daysBetween < 7) {
                    dateRange.value.endDate.minusDays(daysBetween)
                } else {
                    dateRange.value.endDate.minusDays(7)
                }
                val startDate = dateRange.value.startDate.minusDays(7)
                dateRange.value = DateTimeSpan(startDate, endDate)
            }

            CalendarSegmentElement.MONTH -> {
                // The start moves back a month and is clamped before it snaps to day 1, so it
                // cannot land before the month of minDate.
                val startDate =
                    dateRange.value.startDate.minusMonths(1).clampMonth()
                        .withDayOfMonth(1)

                // The first of the end's month minus one day is the last day of the previous
                // month, with the end's time of day kept.
                val endDate =
                    dateRange.value.endDate.withDayOfMonth(1).minusDays(1).clampMonth()
                dateRange.value = DateTimeSpan(startDate, endDate)
            }

            CalendarSegmentElement.YEAR -> {
                // The same pattern per year: the start goes to day 1 of the prior year, and the
                // end to the last day of the year before the end's year.
                val startDate =
                    dateRange.value.startDate.minusYears(1).clampYear().withDayOfYear(1)

                val endDate =
                    dateRange.value.endDate.withDayOfYear(1).minusDays(1).clampYear()
                dateRange.value = DateTimeSpan(startDate, endDate)
            }
        }
    }

    override fun selectSegment(value: Int) {
        // value indexes CalendarSegmentElement.entries, so an index outside the list throws.
        val segment = CalendarSegmentElement.entries[value]
        // Reselecting the current segment leaves the range unchanged.
        if (selectedSegment.value != segment) {
            selectedSegment.value = segment

            when (segment) {
                CalendarSegmentElement.WEEK -> {
                    // The new week contains the old end date after clampDate has brought that date
                    // into the allowed range. Switching from the current month therefore shows the
                    // week containing today.
                    val startDate = dateRange.value.endDate.clampDate()
                        .toStartOfDay()
                        .toStartOfWeek(locale)
                    val endDate = dateRange.value.endDate.clampDate()
                        .toEndOfDay()
                        .toEndOfWeek(locale)
                    dateRange.value = DateTimeSpan(startDate, endDate)
                }

                CalendarSegmentElement.MONTH -> {
                    // The start takes the end's year and month, so the new month is the one
                    // containing the old end date. It is then clamped and snapped to day 1.
                    val newStartDate =
                        dateRange.value.startDate.withYear(dateRange.value.endDate.year)
                            .withMonth(dateRange.value.endDate.monthValue)
                    val startDate = newStartDate.clampMonth().toStartOfDay()
                        .withDayOfMonth(1)
                    // The end is clamped, moved to the first of its month, then one month on and
                    // back a day to reach the month's last day.
                    val endDate =
                        dateRange.value.endDate.clampMonth().toEndOfDay()
                            .withDayOfMonth(1).plusMonths(1).minusDays(1)
                    dateRange.value = DateTimeSpan(startDate, endDate)
                }

                CalendarSegmentElement.YEAR -> {
                    // The same approach per year: the year of the old end date is kept, clamped,
                    // and spanned from its first to its last day.
                    val newStartDate =
                        dateRange.value.startDate.withYear(dateRange.value.endDate.year)
                    val startDate =
                        newStartDate.clampYear().toStartOfDay().withDayOfYear(1)
                    val endDate =
                        dateRange.value.endDate.clampYear().toEndOfDay().withDayOfYear(1)
                            .plusYears(1).minusDays(1)
                    dateRange.value = DateTimeSpan(startDate, endDate)
                }
            }
        }
    }

    /**
     * This steps one period forward, mirroring showPreviousPeriod(). For WEEK, a partial span advances its
     * start only by its own length, while the end always moves 7 days.
     */
    override fun showNextPeriod() {
        when (selectedSegment.value) {
            CalendarSegmentElement.WEEK -> {
                val duration = Duration.between(
                    dateRange.value.startDate,
                    dateRange.value.endDate.plusSeconds(1),
                )
                val daysBetween = duration.toDays()
                // The result is always 7 days long, so a 4-day span becomes 4 - 4 + 7 = 7 days.
                val startDate = if (daysBetween < 7) {
                    dateRange.value.startDate.plusDays(daysBetween)
                } else {
                    dateRange.value.startDate.plusDays(7)
                }
                val endDate = dateRange.value.endDate.plusDays(7)
                dateRange.value = DateTimeSpan(startDate, endDate)
            }

            CalendarSegmentElement.MONTH -> {
                // The start moves forward a month and is clamped before it snaps to day 1, so it
                // cannot pass the month of today.
                val startDate =
                    dateRange.value.startDate.plusMonths(1).clampMonth()
                        .withDayOfMonth(1)

                // From the last day of month M, two months on lands in M+2, and its first day
                // minus one is the last day of M+1, whatever M's length.
                val endDate = dateRange.value.endDate.plusMonths(2).withDayOfMonth(1).minusDays(1)
                    .clampMonth()
                dateRange.value = DateTimeSpan(startDate, endDate)
            }

            CalendarSegmentElement.YEAR -> {
                val startDate =
                    dateRange.value.startDate.plusYears(1).clampYear().withDayOfYear(1)

                // The same step per year: two years on, back to day 1, minus a day gives the last
                // day of the next year.
                val endDate = dateRange.value.endDate.plusYears(2).withDayOfYear(1).minusDays(1)
                    .clampYear()
                dateRange.value = DateTimeSpan(startDate, endDate)
            }
        }
    }

    override fun onLoadStateChanged(loadStates: CombinedLoadStates, itemCount: Int) {
        // The loading state is applied before the retry state so that errors overwrite it. A
        // refresh still loading with an append error therefore ends as RetrySessionItem.
        updateLoadingState(loadStates)
        updateRetryState(loadStates)
        // The count is set last, and sessionRootItem combines it with the state set above.
        loadedItemCount.value = itemCount
    }
    /**
     * Every navigation method replaces this pair as a whole rather than changing one bound in
     * place.
     */
    private data class DateTimeSpan(
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime,
    )


}
