/*
 * Declares the suspending booking operations: creating a booking, cancelling one by appointment
 * id, listing the bookings of a vehicle and fetching a prepared booking by id. Every call returns
 * a Result, so callers read success or failure from that value.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.models.AdditionalOption
import com.galrebex.servicebooking.data.api.models.DropOffOption
import com.galrebex.servicebooking.data.api.models.LocationSource
import com.galrebex.servicebooking.data.api.models.PrimaryService
import com.galrebex.servicebooking.data.api.models.TimeSlot
import com.galrebex.servicebooking.data.api.models.responses.BookingsByVehicleResponse
import com.galrebex.servicebooking.data.api.models.responses.CancelBookingResponse
import com.galrebex.servicebooking.data.api.models.responses.CreateBookingResponse
import com.galrebex.servicebooking.data.api.models.responses.PreparedBookingCustomer as Customer
import com.galrebex.servicebooking.data.api.models.responses.PreparedBookingResponse

public interface BookingsApiSource {
    /**
     * PreparedBookingCustomer is imported under the alias Customer. The only optional inputs are
     * preparedBookingId, loanerRequested and pickupLocation, which are nullable. Every other
     * value, including market, currency and the non-connected-customer flag, must be supplied.
     */
    public suspend fun createBooking(
        vehicleVin: String,
        vehicleMileage: Int,
        licensePlate: String,
        dealerId: String,
        selectedTimeSlot: TimeSlot,
        selectedServices: List<PrimaryService>,
        additionalServiceList: List<AdditionalOption>,
        customer: Customer,
        userComments: String,
        preparedBookingId: String?,
        loanerRequested: Boolean?,
        dropOffOption: DropOffOption,
        pickupLocation: LocationSource?,
        language: String,
        market: String,
        currency: String,
        forNonConnectedCustomer: Boolean,
    ): Result<CreateBookingResponse>

    /**
     * Takes only the appointment id, so the caller must already hold an id from an earlier
     * booking.
     */
    public suspend fun cancelBooking(appointmentId: String): Result<CancelBookingResponse>

    /**
     * onlyOpenBookings chooses between open bookings and all bookings for the VIN.
     */
    public suspend fun getBookingsByVehicle(
        vehicleVin: String,
        onlyOpenBookings: Boolean,
    ): Result<BookingsByVehicleResponse>

    public suspend fun getPreparedBooking(id: String): Result<PreparedBookingResponse>
}
