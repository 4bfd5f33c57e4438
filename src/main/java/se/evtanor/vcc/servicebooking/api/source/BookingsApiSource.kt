/*
 * Declares the booking operations: cancelling an appointment, listing the bookings for a vehicle
 * and creating a booking. Each one suspends and returns a Result, so callers handle failure
 * through that Result.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.models.AdditionalOption
import se.evtanor.vcc.servicebooking.api.models.BookingsByVehicle
import se.evtanor.vcc.servicebooking.api.models.CancelBooking
import se.evtanor.vcc.servicebooking.api.models.CreateBooking
import se.evtanor.vcc.servicebooking.api.models.Customer
import se.evtanor.vcc.servicebooking.api.models.DropOffOption
import se.evtanor.vcc.servicebooking.api.models.PrimaryService
import se.evtanor.vcc.servicebooking.api.models.TimeSlot
import se.evtanor.vcc.servicebooking.domain.model.Location

interface BookingsApiSource {
    suspend fun cancelBooking(
        appointmentId: String
    ): Result<CancelBooking>

    /**
     * Returns a list of BookingsByVehicle for one VIN; onlyOpenBookings selects whether only open
     * bookings are wanted.
     */
    suspend fun getBookingsByVehicle(
        vehicleVin: String,
        onlyOpenBookings: Boolean
    ): Result<List<BookingsByVehicle>>

    /**
     * Nullable parameters such as licensePlate, selectedSubTimeSlot, customer and pickupLocation
     * may be passed as null, while language, market and currency must always be given.
     */
    @Suppress("LongParameterList")
    suspend fun createBooking(
        vehicleVin: String,
        vehicleMileage: Int,
        licensePlate: String?,
        dealerId: String,
        selectedTimeSlot: TimeSlot,
        selectedSubTimeSlot: TimeSlot?,
        selectedServices: List<PrimaryService>,
        additionalServiceList: List<AdditionalOption>?,
        customer: Customer?,
        userComments: String?,
        loanerRequested: Boolean?,
        dropOffOption: DropOffOption?,
        pickupLocation: Location?,
        language: String,
        market: String,
        currency: String,
        forNonConnectedCustomer: Boolean
    ): Result<CreateBooking>
}
