/*
 * Fetches available service time slots from the API for either a selectable-car or a valet
 * request, normalizes them, groups them by formatted start date and stores them in a TimeSlotCache
 * whose flows it re-exposes. Each fetch stores its request in the cache first, so retry and
 * buildCurrentQuery work from the last request. fetchTimeSlots makes a single call and records
 * success or the error. preFetchTimeSlots calls up to MAX_TRIES times, moving the end date a month
 * later after each empty or failed attempt. Empty results are reported to Observability with names
 * read from BookingCache.
 */
package com.galrebex.servicebooking.data.repository

import caching.BookingCache
import caching.TimeSlotCache
import com.galrebex.servicebooking.data.api.source.TimeSlotsApiSource
import com.galrebex.servicebooking.data.utils.withDsbSpan
import com.galrebex.servicebooking.domain.errors.RanOutOfTimeSlotAttempts
import dates.DateFormatter
import dates.parseDate
import domain.TimeSlotRepository
import formatting.StringNormalizer
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import mapping.toTimeSlotModel
import model.CarCalneToAnalytics
import model.TimeSlotModel
import monitoring.Observability

internal class TimeSlotRepositoryImpl(
    private val timeSlotsApiSource: TimeSlotsApiSource,
    private val cache: TimeSlotCache,
    private val bookingCache: BookingCache,
    private val observability: Observability
) : TimeSlotRepository {

    override val cachedTimeSlots: Flow<Result<List<TimeSlotModel>>> =
        cache.cachedTimeSlots

    override fun getErrors(): StateFlow<Throwable> {
        return cache.errors
    }

    override fun buildCurrentQuery(
        startDate: LocalDate?,
        endDate: LocalDate?,
        loanerOptionId: String?
    ): CarCalneToAnalytics? {
        // Null dates keep the stored ones, but for a valet request the given loanerOptionId always
        // replaces the stored one, even when null; returns null when no request has been stored
        // yet.
        return cache.request?.withDates(
            startDate,
            endDate,
            loanerOptionId
        )
    }

    override fun clearCache() {
        cache.clear()
    }

    override suspend fun retry(): Result<Unit> {
        // Reuses the last query stored by fetchTimeSlots or preFetchTimeSlots; fails without
        // calling the API if neither has run.
        cache.request?.let {
            return fetchTimeSlots(it)
        } ?: return Result.failure(IllegalArgumentException("Request is null, cannot retry"))
    }

    /**
     * Stores the query before calling the API, so retry can repeat it even after a failure.
     */
    override suspend fun fetchTimeSlots(query: CarCalneToAnalytics): Result<Unit> {
        cache.setRequest(query)

        return observability.withDsbSpan("Fetch Timeslots") {
            buildQuery(query)
                .map { timeSlots ->

                    if (timeSlots.isEmpty()) {
                        // An empty list is only reported; it still clears the error, updates the
                        // cache with an empty map and returns success.
                        forwardEmptyTimeSlotsError()
                    }

                    cache.clearError()

                    groupAndCacheByDate(timeSlots)

                    Result.success(Unit)

                }.getOrElse { error ->
                    cache.setError(error)
                    Result.failure(error)
                }
        }
    }

    override suspend fun preFetchTimeSlots(query: CarCalneToAnalytics) {
        cache.setRequest(query)

        // The counter goes up before each request, so attempts run with counter 1, 2 and 3. For
        // example, two empty answers followed by a third give end dates of the original, one month
        // later and two months later, and only the third reports an error.
        var counter = 0L
        var movingEndDate = query.endDate

        while (counter < MAX_TRIES) {
            // Clears the cache error at the start of every attempt, so an earlier attempt's error
            // does not stay in the error flow.
            cache.clearError()

            if (counter > 0L) {
                delay(100L)
            }

            counter++

            observability.withDsbSpan("Pre-Fetch Timeslots") {
                val widenedQuery = query.withDates(
                    startDate = query.startDate,
                    endDate = movingEndDate,
                    loanerOptionId = (query as? CarCalneToAnalytics.ValetCar)?.loanerOptionId
                )

                buildQuery(widenedQuery)
                    .onSuccess { timeSlots ->

                        if (timeSlots.isNotEmpty()) {

                            groupAndCacheByDate(timeSlots)

                            // Setting the counter to the limit ends the loop after the first
                            // non-empty result.
                            counter = MAX_TRIES

                        } else if (counter != MAX_TRIES) {

                            movingEndDate = movingEndDate.plusMonths(1L)

                        } else {

                            cache.setError(RanOutOfTimeSlotAttempts())

                            forwardEmptyTimeSlotsError()
                        }
                    }.onFailure {

                        // A failure on the last attempt sets the error but, unlike an empty
                        // result, sends no report to Observability.
                        if (counter == MAX_TRIES) {
                            cache.setError(RanOutOfTimeSlotAttempts())
                        } else {
                            movingEndDate = movingEndDate.plusMonths(1L)
                        }
                    }
            }
        }
    }

    private fun TimeSlotModel.normalize(): TimeSlotModel {
        val start = startDateTime
            ?.let { StringNormalizer(getSelectedOptionId()).normalize(it) }

        // The end time is dropped when it is empty or equal to the start time, so a slot with no
        // real end keeps only its start.
        val end = endDateTime?.takeIf { it.isNotEmpty() }
            ?.takeIf { it != startDateTime }
            ?.let { StringNormalizer(getSelectedOptionId()).normalize(it) }

        return copy(startDateTime = start, endDateTime = end)
    }

    private fun groupAndCacheByDate(timeSlots: List<TimeSlotModel>) {
        // Slots whose start time is missing, or doesn't parse and format, are dropped. The rest
        // are grouped by the formatted date of their normalized start, so slots on the same day
        // share one list.
        timeSlots
            .filter {
                val dateTime = it.startDateTime?.let { timeStamp ->
                    parseDate(timeStamp)
                }?.let { parsedDateTime ->
                    DateFormatter.format(parsedDateTime)
                }
                dateTime != null
            }
            .map { it.normalize() }
            .groupBy { timeSlot ->
                timeSlot.startDateTime?.let { timeStamp ->
                    parseDate(timeStamp)
                }?.let { parsedDateTime ->
                    DateFormatter.format(parsedDateTime)
                }!!
            }
            .let { groupedTimeSlots ->
                cache.updateCache(groupedTimeSlots)
            }
    }

    private fun CarCalneToAnalytics.withDates(
        startDate: LocalDate? = null,
        endDate: LocalDate? = null,
        loanerOptionId: String? = null
    ): CarCalneToAnalytics {
        return when (this) {
            is CarCalneToAnalytics.SelectableCar -> {
                copy(
                    startDate = startDate ?: this.startDate,
                    endDate = endDate ?: this.endDate
                )
            }

            is CarCalneToAnalytics.ValetCar -> {
                copy(
                    startDate = startDate ?: this.startDate,
                    endDate = endDate ?: this.endDate,
                    loanerOptionId = loanerOptionId
                )
            }
        }
    }

    private suspend fun forwardEmptyTimeSlotsError() {
        // "--" stands in for a missing retailer or drop-off option so the message is still sent.
        val retailerName = bookingCache.retailer.value?.name ?: "--"
        val dropOffOption = bookingCache.selectedDropOffOption.value?.name ?: "--"

        observability.addError("Missing $dropOffOption time slots for $retailerName") {
        }
    }

    /**
     * Null when there is no retailer or it has no drop-off option.
     */
    private fun getSelectedOptionId(): String? =
        bookingCache.retailer.value?.dropOffOption?.dropOffOptionId

    private suspend fun buildStandardQuery(
        requestModel: CarCalneToAnalytics.SelectableCar
    ): Result<List<TimeSlotModel>> {
        // Each returned group holds its own list of slots; these are flattened into one list. A
        // failed API result passes through map unchanged.
        return timeSlotsApiSource.getStandardAvailableTimeSlots(
            requestModel.registrationNumber,
            requestModel.mcaDeliveryId,
            requestModel.retailerId,
            requestModel.retailerDealerNumber,
            requestModel.startDate,
            requestModel.endDate,
            requestModel.serviceIds,
            requestModel.packageIds,
            requestModel.dropOffOptionId,
            requestModel.year
        ).map { response ->
            response.data.dealerBooking.timeSlots
                .flatMap { it.timeSlot }
                .map { it.toTimeSlotModel() }
        }
    }

    private suspend fun buildValetQuery(
        requestModel: CarCalneToAnalytics.ValetCar
    ): Result<List<TimeSlotModel>> {
        // The valet call also sends the valet service and package ids and the loaner option
        // alongside the standard ones.
        return timeSlotsApiSource.getValetAvailableTimeSlots(
            requestModel.registrationNumber,
            requestModel.mcaDeliveryId,
            requestModel.retailerId,
            requestModel.retailerDealerNumber,
            requestModel.startDate,
            requestModel.endDate,
            requestModel.valetServiceIds,
            requestModel.valetPackageIds,
            requestModel.dropOffOptionId,
            requestModel.loanerOptionId,
            requestModel.packageIds,
            requestModel.serviceIds,
            requestModel.year
        ).map { response ->
            response.data.dealerBooking.timeSlots
                .flatMap { it.timeSlot }
                .map { it.toTimeSlotModel() }
        }
    }

    private suspend fun buildQuery(requestModel: CarCalneToAnalytics): Result<List<TimeSlotModel>> {
        // Chooses the endpoint by request type, so the caller never picks the API method itself.
        return when (requestModel) {
            is CarCalneToAnalytics.SelectableCar -> buildStandardQuery(requestModel)
            is CarCalneToAnalytics.ValetCar -> buildValetQuery(requestModel)
        }
    }

    companion object {
        /**
         * Upper bound on pre-fetch attempts, which also caps how far the end date is pushed, at
         * two months past the original.
         */
        private const val MAX_TRIES = 3L
    }
}
