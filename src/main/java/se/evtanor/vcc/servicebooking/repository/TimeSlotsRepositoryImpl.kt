/*
 * Loads bookable time slots for a service request and publishes them through a shared cache. Luxe
 * requests go to the luxe API source and Standard and Valet requests go to the standard one. Each
 * slot's times are converted to the dealer's time zone, and the slots are grouped by year-month
 * and cached per month. fetchTimeSlots serves a month from that cache when it can.
 * preFetchTimeSlots instead walks forward up to three months until one returns slots. Callers
 * observe the outcome through the timeSlots and errors flows rather than through return values.
 */
package se.evtanor.vcc.servicebooking.repository

import cache.AppointmentCreationCache
import cache.TimeSlotsCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.api.mappers.TimeSlotParser
import se.evtanor.vcc.servicebooking.api.source.TimeSlotsApiSource
import se.evtanor.vcc.servicebooking.api.source.TimeSlotsLuxeApiSource
import se.evtanor.vcc.servicebooking.domain.calculateEndDate
import se.evtanor.vcc.servicebooking.domain.mappers.TimeZoneHelper
import se.evtanor.vcc.servicebooking.domain.mappers.VidaTimeSlotLuxeParser
import se.evtanor.vcc.servicebooking.domain.model.EmptyTimeSlotResponse
import se.evtanor.vcc.servicebooking.domain.model.RuntOutOfTimeSlotAttempts
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotRequestModel
import se.evtanor.vcc.servicebooking.utils.firstDayOfMonth
import se.evtanor.vcc.servicebooking.utils.formatAsYearMonth
import se.evtanor.vcc.servicebooking.utils.parseDateTime

class TimeSlotsRepositoryImpl(
    private val timeSlotsApiSource: TimeSlotsApiSource,
    private val luxeApiSource: TimeSlotsLuxeApiSource,
    private val timeSlotParser: TimeSlotParser,
    private val vidaTimeSlotParser: VidaTimeSlotLuxeParser,
    private val cache: TimeSlotsCache,
    private val appointmentCreationCache: AppointmentCreationCache
) : TimeSlotsRepository {

    /**
     * Read from the appointment cache on every access, so conversions use whichever dealer is
     * current. It is null when no dealer or time zone is set.
     */
    private val dealerTimeZoneName: String?
        get() = appointmentCreationCache.dealer.value?.dealerTimeZone?.tzdbName

    override fun clearCache() {
        cache.clear()
    }

    override val timeSlots: StateFlow<List<TimeSlotModel>>
        get() = cache.timeSlots()

    override val errors: StateFlow<Throwable?>
        get() = cache.errors()

    override suspend fun preFetchTimeSlots(query: TimeSlotRequestModel) {
        var attemptsCounter = 0

        // Recursive retry: each call makes one request and then calls itself, and the guard below
        // ends the chain, so at most three requests are made. Example: empty, empty, then slots
        // means three requests, where the second and third start on the first day of one and two
        // months after the original start.
        suspend fun sendQuery(requestModel: TimeSlotRequestModel) {
            if (attemptsCounter >= 3) return

            cache.reset()

            buildQuery(requestModel.shiftStartDate(attemptsCounter)).apply {
                onSuccess {
                    if (it.isNotEmpty()) {
                        // Saves the caller's original query, not the shifted one, so
                        // cachedQueryWithDates later copies the unshifted request.
                        cache.saveQuery(query)

                        cacheResults(it)

                        // Stop trying further months once slots were found
                        attemptsCounter = 3
                    } else {
                        attemptsCounter++
                        if (attemptsCounter == 3) {
                            cache.setError(RuntOutOfTimeSlotAttempts())
                        }
                    }
                }

                exceptionOrNull()?.let {
                    // Any exception is recorded as EmptyTimeSlotResponse, not as the exception
                    // itself. It still consumes an attempt.
                    cache.setError(EmptyTimeSlotResponse())

                    attemptsCounter++
                }
            }

            sendQuery(requestModel)
        }

        sendQuery(query)
    }

    override suspend fun fetchTimeSlots(query: TimeSlotRequestModel, applyPstFilter: Boolean): Result<Unit> {
        // The filter flag and saved query are stored before the cache lookup, so they are updated
        // even when the month is served from cache.
        cache.setApplyPstFilter(applyPstFilter)

        // Save query for future reference
        cache.saveQuery(query)

        return lookIntoCacheFirst(query.startDateTime) {
            val result = buildQuery(query)

            // A successful but empty list is treated as a failure with EmptyTimeSlotResponse,
            // while a real exception is passed through unchanged.
            return@lookIntoCacheFirst if (result.isSuccess && result.getOrNull()?.isNotEmpty() == true) {
                cache.reset()

                cacheResults(result.getOrThrow())

                Result.success(Unit)
            } else {
                val error = result.exceptionOrNull() ?: EmptyTimeSlotResponse()
                cache.setError(error)
                Result.failure(error)
            }
        }
    }

    /**
     * Must receive a non-empty list, because keys.last() throws on an empty map. Both callers
     * check for emptiness first.
     */
    private fun cacheResults(result: List<TimeSlotModel>) {
        val converted = result.map {
            convertTimeZones(it)
        }

        // The grouping uses converted start times, so a slot near midnight can land in a different
        // month than its raw API value suggests.
        val sorted = converted.groupBy {
            it.startDateTimeRaw.parseDateTime().formatAsYearMonth()
        }

        cache.setTimeSlotsByMonth(sorted)

        // groupBy keeps months in order of first appearance, so this publishes the month of the
        // last distinct month encountered in the response.
        sorted[sorted.keys.last()]?.let {
            cache.setTimeSlots(it)
        }
    }

    private suspend fun lookIntoCacheFirst(withStartDate: String, whenNothingFound: suspend () -> Result<Unit>): Result<Unit> {
        // The cache key is the year-month of the requested start, so any start date within a month
        // hits the same entry.
        val dateKey = withStartDate.parseDateTime().formatAsYearMonth()

        val timeSlots = fromCache(dateKey)

        // A missing entry and an empty list are both treated as a miss and fall through to the
        // network call.
        return if (timeSlots?.isNotEmpty() == true) {
            cache.setTimeSlots(timeSlots)

            Result.success(Unit)
        } else {
            whenNothingFound()
        }
    }

    private suspend fun buildQuery(requestModel: TimeSlotRequestModel): Result<List<TimeSlotModel>> {
        // The when is exhaustive over the three request types, so adding a type forces a new
        // branch here and in copyWithDates.
        return when (requestModel) {
            is TimeSlotRequestModel.Luxe ->
                buildLuxeQuery(requestModel)
            is TimeSlotRequestModel.Standard ->
                buildStandardQuery(requestModel)
            is TimeSlotRequestModel.Valet ->
                buildValetQuery(requestModel)
        }
    }

    private suspend fun buildStandardQuery(requestModel: TimeSlotRequestModel.Standard): Result<List<TimeSlotModel>> {
        return with(requestModel) {
            timeSlotsApiSource.getTimeSlots(
                vin, market, language, dealerId, startDateTime, endDateTime,
                selectedPrimaryServices, selectedAdditionalOptions,
                selectedTransportOptionUid, mileage
            ).map { timeSlotResponses ->
                timeSlotResponses.map {
                    // Result.map only runs on success, so a failed API call reaches the caller
                    // with its original exception.
                    timeSlotParser.map(it)
                }
            }
        }
    }

    private suspend fun buildValetQuery(requestModel: TimeSlotRequestModel.Valet): Result<List<TimeSlotModel>> {
        return with(requestModel) {
            timeSlotsApiSource.getTimeSlotsValet(
                vin, market, language, dealerId, startDateTime, endDateTime,
                selectedPrimaryServices, selectedAdditionalOptions,
                selectedTransportOptionUid, selectedSubDropoffOption,
                pickupAddress, returnAddress, mileage
            ).map { timeSlotResponses ->
                timeSlotResponses.map {
                    timeSlotParser.map(it)
                }
            }
        }
    }

    private suspend fun buildLuxeQuery(requestModel: TimeSlotRequestModel.Luxe): Result<List<TimeSlotModel>> {
        return with(requestModel) {
            luxeApiSource.getTimeSlots(
                dealershipId,
                startDateTime,
                endDateTime,
                type
            ).map {
                // Luxe responses use a separate parser. Each response still becomes exactly one
                // TimeSlotModel.
                it.map { timeSlotResponse ->
                    vidaTimeSlotParser.map(timeSlotResponse)
                }
            }
        }
    }

    override fun cachedQueryWithDates(firstDayDate: String, endDateDay: String, loanerOptionId: String?): TimeSlotRequestModel? {
        // Returns null until some fetch has saved a query. loanerOptionId only affects Valet
        // queries.
        return cache.savedQuery()?.copyWithDates(firstDayDate, endDateDay, loanerOptionId)
    }

    // Moves the query to the first day of the month that lies attemptsCounter months later
    private fun TimeSlotRequestModel.shiftStartDate(attemptsCounter: Int): TimeSlotRequestModel {
        if (attemptsCounter > 0) {
            // Example: a counter of 2 moves the start two months ahead to the first day of that
            // month, and calculateEndDate derives the matching end. A counter of 0 keeps the
            // caller's exact dates.
            val newStartDate = startDateTime.parseDateTime().plusMonths(attemptsCounter).firstDayOfMonth().toString()

            // A Valet query keeps its selectedSubDropoffOption on shifted attempts.
            return copyWithDates(
                newStartDate,
                calculateEndDate(newStartDate),
                (this as? TimeSlotRequestModel.Valet)?.selectedSubDropoffOption
            )
        }

        return this
    }

    /**
     * loanerOptionId defaults to null, so a Valet copy made without it drops its sub-dropoff
     * option. Luxe and Standard ignore the argument.
     */
    private fun TimeSlotRequestModel.copyWithDates(firstDayDate: String, endDateDay: String, loanerOptionId: String? = null): TimeSlotRequestModel {
        return when (this) {
            is TimeSlotRequestModel.Luxe -> copy(
                startDateTime = firstDayDate,
                endDateTime = endDateDay
            )
            is TimeSlotRequestModel.Valet -> copy(
                startDateTime = firstDayDate,
                endDateTime = endDateDay,
                selectedSubDropoffOption = loanerOptionId
            )
            is TimeSlotRequestModel.Standard -> copy(
                startDateTime = firstDayDate,
                endDateTime = endDateDay
            )
        }
    }

    private fun convertTimeZones(timeSlotModel: TimeSlotModel): TimeSlotModel {
        // A null start stays null. A new helper is built per value with the dealer zone read at
        // that moment.
        val convertedStart = timeSlotModel.startDateTimeRaw?.let {
            TimeZoneHelper(dealerTimeZoneName).convert(it)
        }

        val convertedEnd =
            timeSlotModel.endDateTimeRaw?.takeIf { it.isNotEmpty() && it != timeSlotModel.startDateTimeRaw }?.let {
                TimeZoneHelper(dealerTimeZoneName).convert(it)
            }

        return timeSlotModel.copy(
            startDateTimeRaw = convertedStart,
            endDateTimeRaw = convertedEnd
        )
    }

    private fun fromCache(yearMonth: String): List<TimeSlotModel>? {
        return cache.getTimeSlotsForMonth(yearMonth)
    }

    companion object
}
