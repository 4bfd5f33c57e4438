/*
 * Runs the drop-off query against a fake repository that logs its calls in order: a "clear" marker
 * for each cache clear, and the request object for each pre-fetch or fetch. The assertions then
 * read that log. The user is a relaxed mock whose own VIN changes per test, while its vehicle flow
 * always carries the same VIN and mileage. The market comes from a lambda that always returns
 * "SE".
 */
package se.evtanor.vcc.servicebooking.usecase.time

import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotRequestModel
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

/**
 * Drop-off time slots: the query the drop-off worker starts reaches the time-slot repository as a
 * standard request for the vehicle, dealer, services and option, after the cache is cleared; with
 * no vehicle VIN no request is made.
 */
class DropOffTimeSlotQueryTest {

    /**
     * One list holds both marker strings and request objects, so the assertions check an entry's
     * position and then cast it. A pre-fetch and a fetch log the same kind of entry, so the log
     * cannot tell them apart.
     */
    private class RecordingTimeSlots : TimeSlotsRepository {
        val calls = mutableListOf<Any>()
        override fun clearCache() { calls += "clear" }
        override val timeSlots: StateFlow<List<TimeSlotModel>> = MutableStateFlow(emptyList())
        override val errors: StateFlow<Throwable?> = MutableStateFlow(null)
        override suspend fun preFetchTimeSlots(query: TimeSlotRequestModel) { calls += query }
        override suspend fun fetchTimeSlots(query: TimeSlotRequestModel, applyPstFilter: Boolean) =
            Result.success(Unit).also { calls += query }
        /**
         * Null means no cached query is ever reported, so the query cannot reuse one here.
         */
        override fun cachedQueryWithDates(firstDayDate: String, endDateDay: String, loanerOptionId: String?) = null
    }

    /**
     * The vehicle flow's VIN stays fixed whatever is passed, so the no-VIN case depends only on
     * the mocked vin property.
     */
    private fun user(vin: String?): DsbUserRepository = mockk(relaxed = true) {
        every { this@mockk.vin } returns vin
        every { vehicleFlow } returns MutableStateFlow(VehicleModel(vin = "YV1TEST", mileage = 15000, modelName = null))
    }

    /**
     * runBlocking lets the suspending invoke finish before any assertion reads the log.
     */
    private fun query(repository: TimeSlotsRepository, vin: String?) = runBlocking {
        DropOffTimeSlotRepository(repository, user(vin), GetVehicleMarketUseCase { "SE" })(
            dealerId = "D1",
            serviceIds = listOf("S1"),
            additionalServiceIds = listOf("A1"),
            dropoffOptionUID = "DROP",
            startingDateTimeString = "2026-02-10"
        )
    }

    @Test
    fun queryReachesRepositoryAsStandardRequest() {
        val repository = RecordingTimeSlots()
        query(repository, vin = "YV1TEST")

        // The clear must come first, so the cache is emptied before any request is logged.
        assertEquals("clear", repository.calls.first())
        // The cast throws and fails the test if the second entry is a marker or another request
        // type. Entries after it are not checked.
        val request = repository.calls[1] as TimeSlotRequestModel.Standard
        assertEquals("YV1TEST", request.vin)
        // The market comes from the market use case, not from the user mock.
        assertEquals("SE", request.market)
        assertEquals("D1", request.dealerId)
        assertEquals("DROP", request.selectedTransportOptionUid)
        assertEquals(listOf("S1"), request.selectedPrimaryServices)
        assertEquals(listOf("A1"), request.selectedAdditionalOptions)
        assertEquals(15000, request.mileage)
        // The start falls in February of a non-leap year, so the expected end is the last day of
        // the starting month.
        assertEquals("2026-02-28", request.endDateTime)
    }

    @Test
    fun noVinSendsNothing() {
        val repository = RecordingTimeSlots()
        query(repository, vin = null)
        // An empty log means that even the cache clear is skipped when there is no VIN.
        assertTrue(repository.calls.isEmpty())
    }
}
