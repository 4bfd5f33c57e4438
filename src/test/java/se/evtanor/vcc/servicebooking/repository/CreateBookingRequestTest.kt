/*
 * Checks how BookingsRepositoryImpl.createBooking turns its arguments into the
 * CreateBookingMutation sent through GraphQL. A capturing GraphQL records each mutation and
 * answers every operation with an empty response. createBooking therefore reports failure, but the
 * recorded mutation can still be read field by field. One helper books with a fixed dealer,
 * vehicle, customer, services and valet drop-off, and the two tests vary only the pickup location
 * and the loaner flag.
 */
package se.evtanor.vcc.servicebooking.repository

import cache.AppointmentListCache
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.evtanor.customerapi.CreateBookingMutation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.mappers.AppointmentMapper
import se.evtanor.vcc.servicebooking.api.mappers.BookingListMapper
import se.evtanor.vcc.servicebooking.api.mappers.TimeSlotParser
import se.evtanor.vcc.servicebooking.api.source.buildBookingsApiSource
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.utils.ServiceBookingConfig

/**
 * Booking a service: the repository's request reaches the Customer API's createBooking mutation with the
 * dealer, vehicle, customer, services and, for valet, the pickup address and loaner provider.
 */
class CreateBookingRequestTest {

    /**
     * Keeps each mutation passed to make, so a test can take the single one and cast it to
     * CreateBookingMutation.
     */
    private class CapturingGraphQL : GraphQL {
        val mutations = mutableListOf<Mutation<*, *, *>>()
        /**
         * Queries get the same empty response and are not kept.
         */
        override suspend fun <ResultT : Operation.Data> make(query: Query<ResultT, ResultT, *>): Response<ResultT> =
            Response.builder<ResultT>(query).build()
        override suspend fun <ResultT : Operation.Data> make(mutation: Mutation<ResultT, ResultT, *>): Response<ResultT> {
            mutations += mutation
            return Response.builder<ResultT>(mutation).build()
        }
    }

    private val graphQL = CapturingGraphQL()
    /**
     * The repository is built over buildBookingsApiSource, so the mutation checked below is the
     * one that source builds from the repository's request. originSource is fixed to app.
     */
    private val repository = BookingsRepositoryImpl(
        buildBookingsApiSource(graphQL, object : ServiceBookingConfig { override fun originSource() = "app" }),
        AppointmentListCache(),
        AppointmentMapper(),
        BookingListMapper(TimeSlotParser()),
    )

    /**
     * Blocks until createBooking returns. The drop-off is always valet with the single sub-option
     * loaner-1, so only pickup and loaner change what is sent.
     */
    private fun book(pickup: Location?, loaner: Boolean?) = runBlocking {
        repository.createBooking(
            vehicleVin = "YV1VIN1", vehicleMileage = 1200, licensePlate = "ABC123", dealerId = "dealer-7",
            selectedTimeSlot = TimeSlotModel(id = "s1", startDateTimeRaw = "2026-01-02T08:00", endDateTimeRaw = "2026-01-02T09:00"),
            selectedSubTimeSlot = null,
            selectedServices = listOf(ServiceModel(code = "OIL"), ServiceModel(code = null)),
            additionalServiceList = null,
            customerModel = CustomerContactDetailsModel(name = "Ann", surname = "Lee", phoneNumber = "123"),
            userComments = "rattle", loanerRequested = loaner,
            dropOffOptionModel = DropOffOptionModel(id = "valet", subDropoffOptions = listOf(DropOffOptionModel(id = "loaner-1", heading = "Loaner"))),
            pickupLocation = pickup, language = "sv", market = "SE", forNonConnectedCustomer = false,
        )
    }

    @Test
    fun `a standard booking sends dealer, vehicle, customer and coded services`() {
        val result = book(pickup = null, loaner = null)

        assertTrue(result.isFailure) // the stand-in API answers with no data
        // single() fails if createBooking sent no mutation or more than one.
        val booking = (graphQL.mutations.single() as CreateBookingMutation).booking
        assertEquals("dealer-7", booking.retailerId)
        assertEquals("sv", booking.bookingLanguage.value)
        // The input fields are optional wrappers, so .value!! is needed to reach the nested VIN.
        assertEquals("YV1VIN1", booking.vehicle.value!!.vIN.value)
        assertEquals("Ann", booking.customer.value!!.firstName.value)
        val details = booking.appointmentDetails.value!!
        assertEquals("rattle", details.customerInformation.value)
        // Two services are passed but one has a null code, and only one primary service is
        // expected, so the service without a code is left out.
        assertEquals(1, details.primaryServices.value!!.size)
        // One selected time slot with no sub slot is expected to give exactly one timeslot entry.
        assertEquals(1, booking.timeslots.value!!.size)
    }

    @Test
    fun `a valet booking sends the pickup address for pickup and return and the loaner provider`() {
        book(pickup = Location(address = "Main St 1", latitude = 57.7, longitude = 11.9), loaner = true)

        val details = (graphQL.mutations.single() as CreateBookingMutation).booking.appointmentDetails.value!!
        // The one address is expected for both pickup and return, each as a one-element list. The
        // coordinates are not checked.
        assertEquals(listOf("Main St 1"), details.pickupAddress.value)
        assertEquals(listOf("Main St 1"), details.returnAddress.value)
        // With loaner set to true, the sub drop-off option's id goes out, not its heading.
        assertEquals(listOf("loaner-1"), details.subDropoffOptions.value)
    }
}
