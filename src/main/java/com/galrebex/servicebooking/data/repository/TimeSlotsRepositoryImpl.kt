/*
 * Fetches bookable time slots for a booking request, keeps them in a shared per-month cache, and
 * exposes the published slots and the last fetch error as StateFlows. fetchTimeSlots stores the
 * query, then serves the start month from the cache, calling the API only when that month has no
 * entries. cacheTimeSlotQuery prefetches by trying the query's own range and then the following
 * months until a response holds slots. Fetched slots get dealer-time-zone formatted fields and are
 * grouped by year-month key before storage, and the first group is published as the visible list.
 * Failures are written to the cache's error state as well as returned.
 */
package com.galrebex.servicebooking.data.repository

import booking.model.BookingRequest
import booking.model.TimeSlotModel
import com.galrebex.observability.traces.domain.span.ParentSpan
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.servicebooking.data.api.source.TimeSlotsApiSource
import com.galrebex.servicebooking.data.utils.MonthDateUtils
import com.galrebex.servicebooking.data.utils.Observability
import com.galrebex.servicebooking.domain.errors.EmptyTimeSlotResponse
import com.galrebex.servicebooking.domain.errors.RuntOutOfTimeSlotAttempts
import app.booking.dropoff.BookingFormState
import app.booking.dropoff.ServiceHistoryState
import formatting2.IsoTimeFormatter
import com.galrebex.servicebooking.data.utils.MonthDateUtils.firstDayOfMonth
import com.galrebex.servicebooking.data.utils.MonthDateUtils.formatYearMonth
import kotlinx.coroutines.flow.StateFlow
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.map
import servicebooking.mapper.toTimeSlotModel

class TimeSlotsRepositoryImpl(
    private val timeSlotsApiSource: TimeSlotsApiSource,
    private val cache: ServiceHistoryState,
    private val bookingCache: BookingFormState
) : TimeSlotsRepository {

    companion object {
        /**
         * Upper bound on prefetch attempts: month shifts 0, 1 and 2 are tried, so at most three
         * requests are made.
         */
        private const val BOOKING_DATE_COMPENSATION = 3
    }

    /**
     * Resets all timeslots held inside in-app cache
     */
    override fun clearTimeSlots() {
        // cacheTimeSlotQuery and performQuery also call this before storing fresh slots.
        cache.clear()
    }

    override fun buildTimeSlotQuery(firstDayDate: String, endDateDay: String, loanerOptionId: String?): BookingRequest? {
        // Returns null until a query has been stored in cache.vehicle by fetchTimeSlots or by a
        // successful prefetch; the loaner option only reaches Valet queries.
        return cache.vehicle?.let { query ->
            copyQueryWithDates(query, firstDayDate, endDateDay, loanerOptionId)
        }
    }

    /**
     * Exposes cached TimeSlotModel instances; empty until the cache publishes a list.
     */
    override val timeSlots: StateFlow<List<TimeSlotModel>> = cache.history.map { it.orEmpty() }.toStateFlow(emptyList())

    /**
     * Returns errors collected during TimeSlot fetch process
     */
    override val errors: StateFlow<Throwable?> = cache.error

    /**
     * Stores TS query in fetcher's cache, then serves the month's TS from cache or requests them
     */
    override suspend fun fetchTimeSlots(query: BookingRequest, applyPstFilter:Boolean): Result<Unit> {
        // The query is stored before the lookup, so buildTimeSlotQuery can derive new ranges from
        // it even when this fetch fails.
        cache.setLoading(applyPstFilter)
        cache.vehicle = query
        return Observability.observabilityWrapper("Timeslots Fetch by User") {
            // The cache is keyed by the year-month of the query's start date; the API is called
            // only on a miss.
            lookIntoCacheFirst(query.startDateTime) {
                performQuery(query)
            }
        }
    }

    /**
     * Prefetching method for querying TS for subsequent months
     * until we find at least one slot entry indicating at least some bookable date range exists
     */
    override suspend fun cacheTimeSlotQuery(query: BookingRequest) {
        var attemptsCounter = 0
        // Attempt n queries the month n months after the original start; attempt 0 keeps the
        // query's own start and end unchanged.
        while (attemptsCounter < BOOKING_DATE_COMPENSATION) {
            // Each attempt starts from an emptied cache, so slots from an earlier attempt are not
            // left published.
            cache.clear()
            val newQuery = shiftQueryByMonths(query, attemptsCounter)
            Observability.observabilityWrapper("Prefetch Timeslots") { span ->
                val result = buildQuery(newQuery)
                result.onSuccess {
                    // in case we'll find any timeslot in entire month,
                    // then we assume initial query is OK to be cached
                    if (it.isNotEmpty()) {
                        // The original query is stored, not the shifted one, even when the slots
                        // came from a later month.
                        cache.vehicle = query
                        cacheGroupedSlots(it)
                        // entire prefetch is completed after two steps
                        // 1) we found non-empty entry
                        // 2) sending initial query for storage
                        attemptsCounter = BOOKING_DATE_COMPENSATION
                    } else {
                        // if empty, a request will have to be repeated with another month shift
                        // if we run out of attempts, we instead cache an error
                        attemptsCounter += 1
                        // Reached only when the third attempt also returns no slots; the error is
                        // cached and a marker span is sent.
                        if (attemptsCounter == BOOKING_DATE_COMPENSATION) {
                            cache.setError(RuntOutOfTimeSlotAttempts())
                            forwardEmptyTimeSlotsError(span.asParent())
                        }
                    }
                }
                // on failure an error is cached and the query is repeated with another month shift
                result.onFailure() {
                    // Any failure is cached as EmptyTimeSlotResponse, whatever the real exception
                    // was, and still uses up an attempt, so three failures end the loop without
                    // RuntOutOfTimeSlotAttempts.
                    cache.setError(EmptyTimeSlotResponse())
                    attemptsCounter += 1
                }
                // The loop's next step is decided only by attemptsCounter; this value just goes
                // back to the observability wrapper.
                result
            }
        }
    }

    /**
     * Formats start and end in the current dealer's time zone; the end stays null when it is empty
     * or equal to the start, and a missing dealer passes a null zone to the formatter.
     */
    fun TimeSlotModel.withFormattedFields(): TimeSlotModel {
        val startFormatted =
            startDateTimeRaw?.let { IsoTimeFormatter(currentDealerCode()).formatIsoDateTime(it) }
        val endFormatted = endDateTimeRaw?.takeIf {
            it.isNotEmpty() && it != startDateTimeRaw
        }?.let {
            IsoTimeFormatter(currentDealerCode()).formatIsoDateTime(it)
        }
        return copy(dealerStartDateTimeRaw = startFormatted, dealerEndDateTimeRaw = endFormatted)
    }

    private suspend fun buildQuery(requestModel: BookingRequest): Result<List<TimeSlotModel>> {
        // BookingRequest has two subtypes here, each sent to its own API call.
        return when (requestModel) {
            is BookingRequest.Standard -> buildStandardQuery(requestModel)
            is BookingRequest.Valet -> buildValetQuery(requestModel)
        }
    }

    /**
     * Build new query based on original's model start-end date range,
     * shifted by x months, where x was consumed from [attemptsCounter]
     */
    private fun shiftQueryByMonths(query: BookingRequest, attemptsCounter: Int)  = when {
        // Attempt 0 returns the query as given, so its range may be narrower than a whole month.
        attemptsCounter <= 0 -> query
        else -> {
            // For a start in month M and counter 2, the date moves to month M+2; its first day and
            // the formatted last day become the new range.
            val date = query.startDateTime
                .let { dateStr -> MonthDateUtils.parseDateTime(dateStr) }
                .plusMonths(attemptsCounter)
            val firstDayOfNewMonth = date.firstDayOfMonth().toString()
            val lastDayOfNewMonthFormatted = MonthDateUtils.lastDayOfMonthFormatted(firstDayOfNewMonth)
            // A valet query keeps its sub-dropoff choice on shifted queries.
            copyQueryWithDates(query, firstDayOfNewMonth, lastDayOfNewMonthFormatted, (query as? BookingRequest.Valet)?.selectedSubDropoffOption)
        }
    }

    private suspend fun buildStandardQuery(requestModel: BookingRequest.Standard): Result<List<TimeSlotModel>> {
        timeSlotsApiSource.getTimeSlots(
            vin = requestModel.vin,
            market = requestModel.market,
            language = requestModel.language,
            dealerId = requestModel.dealerId,
            startDateTime = requestModel.startDateTime,
            endDateTime = requestModel.endDateTime,
            selectedPrimaryServices = requestModel.selectedPrimaryServices,
            selectedAdditionalOptions = requestModel.selectedAdditionalOptions,
            selectedDropoffOption = requestModel.selectedTransportOptionUid,
            mileage = requestModel.mileage,
        ).also { result ->
            return if (result.isSuccess) {
                // Slots from every availability group are flattened into one list before mapping
                // to TimeSlotModel.
                val timeslots = result.getOrThrow().data.vehicle.availableTimeslots.flatMap { it.timeslots }
                Result.success(timeslots.map { it.toTimeSlotModel() })
            } else {
                // The API failure is passed on unchanged in a new Result.
                Result.failure(result.exceptionOrNull()!!)
            }
        }
    }

    /**
     * Same flow as the standard query, but the valet call also sends the sub-dropoff option and
     * the pickup and return addresses.
     */
    private suspend fun buildValetQuery(requestModel: BookingRequest.Valet): Result<List<TimeSlotModel>> {
        timeSlotsApiSource.getTimeSlotsValet(
            vin = requestModel.vin,
            market = requestModel.market,
            language = requestModel.language,
            dealerId = requestModel.dealerId,
            startDateTime = requestModel.startDateTime,
            endDateTime = requestModel.endDateTime,
            selectedPrimaryServices = requestModel.selectedPrimaryServices,
            selectedAdditionalOptions = requestModel.selectedAdditionalOptions,
            selectedDropoffOption = requestModel.selectedTransportOptionUid,
            selectedSubDropoffOption = requestModel.selectedSubDropoffOption,
            pickupAddress = requestModel.pickupAddress,
            returnAddress = requestModel.returnAddress,
            mileage = requestModel.mileage,
        ).also { result ->
            return if (result.isSuccess) {
                val timeslots = result.getOrThrow().data.vehicle.availableTimeslots.flatMap { it.timeslots }
                Result.success(timeslots.map { it.toTimeSlotModel() })
            } else {
                Result.failure(result.exceptionOrNull()!!)
            }
        }
    }

    /**
     * Standard queries ignore loanerOptionId; Valet queries have their sub-dropoff option replaced
     * by it, even when it is null.
     */
    private fun copyQueryWithDates(query: BookingRequest, firstDayDate: String, endDateDay: String, loanerOptionId: String?): BookingRequest =
        when (query) {
            is BookingRequest.Standard -> query.copy(
                startDateTime = firstDayDate,
                endDateTime = endDateDay
            )
            is BookingRequest.Valet -> query.copy(
                startDateTime = firstDayDate,
                endDateTime = endDateDay,
                selectedSubDropoffOption = loanerOptionId
            )
        }

    private suspend fun forwardEmptyTimeSlotsError(parentSpan: ParentSpan) {
        // "--" keeps the span name readable when no dealer or dropoff option is selected.
        val currentDealer = bookingCache.dealer.value?.name ?: "--"
        val chosenServicesUid = bookingCache.dropOffOption.value?.uid ?: "--"
        // The empty block creates a span whose name alone records which dealer and option had no
        // slots.
        withSpan(spanName = "Missing $chosenServicesUid time slots for $currentDealer", parentSpan = parentSpan) {}
    }

    private fun currentDealerCode(): String? {
        // Returns the dealer's tzdb time zone name, which withFormattedFields passes to
        // IsoTimeFormatter; null when no dealer is selected.
        return bookingCache.dealer.value?.dealerTimeZone?.tzdbName
    }

    private suspend fun lookIntoCacheFirst(
        withStartDate: String,
        whenNothingFound: suspend () -> Result<Unit>
    ) : Result<Unit> {
        val monthStr = MonthDateUtils.parseDateTime(withStartDate)
            .formatYearMonth()
        val cacheEntry = cache.getOrdersForMonth(monthStr)
        // A cached month holding an empty list counts as a miss and triggers a fetch.
        if (!cacheEntry.isNullOrEmpty()) {
            cache.publishHistory(cacheEntry)
        } else {
            return whenNothingFound()
        }
        return Result.success(Unit)
    }

    /**
     * Put request response into cache,
     * inject errors if no data found
     */
    private suspend fun performQuery(query: BookingRequest) : Result<Unit> {
        val result = buildQuery(query).let { result ->
            if (result.isSuccess) {
                val timeSlots = result.getOrThrow()
                if (timeSlots.isNotEmpty()) {
                    // The cache is cleared before storing, so months from an earlier query do not
                    // stay mixed with the new response.
                    cache.clear()
                    cacheGroupedSlots(timeSlots)
                    Result.success(Unit)
                } else {
                    val exception = EmptyTimeSlotResponse()
                    cache.setError(exception)
                    Result.failure(exception)
                }
            } else {
                Result.failure(result.exceptionOrNull()!!)
            }
        }
        // Every failure, from the API or from the empty case, is written to the error state here,
        // so observers of errors see it as well as the caller.
        result.exceptionOrNull()?.let {
            cache.setError(it)
            return Result.failure(it)
        }
        return result
    }

    private fun cacheGroupedSlots(timeSlots: List<TimeSlotModel>) {
        timeSlots
            .map { it.withFormattedFields() }
            .groupBy {
                // Grouping keys use the same year-month format as lookIntoCacheFirst, so later
                // fetches for these months are served from the cache.
                MonthDateUtils.parseDateTime(it.startDateTimeRaw).formatYearMonth()
            }.let {
                cache.updateOrdersByMonth(it)
                // groupBy keeps the order in which keys first appear, so the published group is
                // the month of the first slot in the response; both callers pass only non-empty
                // lists.
                it[it.keys.first()]?.let {
                    cache.publishHistory(it)
                }
            }
    }
}
