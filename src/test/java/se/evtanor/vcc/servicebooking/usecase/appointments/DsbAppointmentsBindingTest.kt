/*
 * Resolves the appointment use cases from appointmentsModule with only a BookingsRepository bound
 * beside it, so a missing extra binding or a wrong wiring fails the test. The repository answers
 * from a fixed list of two bookings on different VINs. It logs each getBookingsByVehicle call, so
 * the tests can check both the appointments returned and whether, and with which flag, the
 * repository was asked.
 */
package se.evtanor.vcc.servicebooking.usecase.appointments

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.NoVehicleVinThrowable
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.repository.BookingsRepository
import se.evtanor.vcc.servicebooking.usecase.ConnectedUserAppointmentsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.module.appointmentsModule

/**
 * The service booking overview's appointments (DsbViewModel's inputs) through the appointments module that
 * ServiceBookingScreens loads: a vehicle's open bookings are fetched by VIN, a blank VIN fails without a request,
 * and a cached appointment is found by id.
 */
class DsbAppointmentsBindingTest {

    /**
     * Create and cancel always fail and cache writes do nothing. Only the read paths used by these
     * use cases return data from bookings.
     */
    private class Repository(private val bookings: List<AppointmentModel>) : BookingsRepository {
        /**
         * One entry per call, holding the VIN and its onlyOpenBookings flag, in call order.
         */
        val requests = mutableListOf<Pair<String, Boolean>>()
        override val appointment: StateFlow<AppointmentModel?> = MutableStateFlow(null)
        override val latestAppointment: StateFlow<AppointmentModel?> = MutableStateFlow(null)
        override fun observeAppointments(): StateFlow<List<AppointmentModel>> = MutableStateFlow(bookings)
        override fun clearCache() {}
        override suspend fun cancelBooking(appointmentId: String): Result<AppointmentModel> = Result.failure(IllegalStateException())
        override suspend fun createBooking(
            vehicleVin: String, vehicleMileage: Int, licensePlate: String?, dealerId: String, selectedTimeSlot: TimeSlotModel,
            selectedSubTimeSlot: TimeSlotModel?, selectedServices: List<ServiceModel>, additionalServiceList: List<AdditionalServiceModel>?,
            customerModel: CustomerContactDetailsModel?, userComments: String, loanerRequested: Boolean?,
            dropOffOptionModel: DropOffOptionModel?, pickupLocation: Location?, language: String, market: String,
            forNonConnectedCustomer: Boolean,
        ): Result<AppointmentModel> = Result.failure(IllegalStateException())
        override fun cacheAppointment(appointment: AppointmentModel) {}
        override fun findAppointmentById(withId: String): AppointmentModel? = bookings.firstOrNull { it.id == withId }
        /**
         * Filters only by VIN and ignores onlyOpenBookings, so the flag is checked solely through
         * requests.
         */
        override suspend fun getBookingsByVehicle(vehicleVin: String, onlyOpenBookings: Boolean): Result<List<AppointmentModel>> {
            requests += vehicleVin to onlyOpenBookings
            return Result.success(bookings.filter { it.vin == vehicleVin })
        }
    }

    private val bookings = listOf(AppointmentModel(id = "a1", vin = "YV1VIN1"), AppointmentModel(id = "a2", vin = "YV1VIN2"))
    private val repository = Repository(bookings)
    /**
     * A Koin application that is never started globally. JUnit makes a new instance for each test,
     * so each test gets its own container and repository.
     */
    private val koin = koinApplication {
        modules(module { single<BookingsRepository> { repository } }, appointmentsModule)
    }.koin

    @Test
    fun `a vehicle's open bookings are fetched by its VIN`() = runBlocking {
        val result = koin.get<ConnectedUserAppointmentsUseCase>().invoke("YV1VIN1")

        assertEquals(listOf("a1"), result.getOrThrow().map { it.id })
        // The use case is expected to ask for open bookings only, hence the flag true.
        assertEquals(listOf("YV1VIN1" to true), repository.requests)
    }

    @Test
    fun `a blank VIN fails without asking the repository`() = runBlocking {
        // A VIN made of a single space counts as blank.
        val result = koin.get<ConnectedUserAppointmentsUseCase>().invoke(" ")

        assertTrue(result.exceptionOrNull() is NoVehicleVinThrowable)
        // The empty request log shows the blank check runs before any repository call.
        assertTrue(repository.requests.isEmpty())
    }

    @Test
    fun `an appointment is found by its id`() {
        // Invoked as a lookup by id: a2 gives the booking on YV1VIN2, and an unknown id gives
        // null.
        val find = koin.get<AppointmentCancelUseCase>()

        assertEquals("YV1VIN2", find("a2")?.vin)
        assertEquals(null, find("missing"))
    }
}
