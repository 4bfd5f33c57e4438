/*
 * Declares the booking data access: suspend calls that fetch or create appointments and wrap each
 * outcome in Result, synchronous lookups that return nullable models, and StateFlow views of a
 * booking list and of a single booking. fetchBookingById differs from the other fetches by
 * yielding the ZenroBexContract type rather than an AppointmentModel. clearCache and updateBooking
 * are plain synchronous calls with no return value.
 */
package app.booking.api

import booking.model.AdditionalServiceModel
import booking.model.AppointmentModel
import booking.model.PreparedBookingModel as ZenroBexContract
import booking.model.Location as LocationInfo
import booking.model.ServiceModel
import booking.model.TimeSlotModel
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.StateFlow

interface BookingRepository {
    fun observeBookingList(): StateFlow<List<AppointmentModel>>

    suspend fun fetchBookingsForVehicle(
        vehicleVin: String,
        onlyOpenBookings: Boolean,
    ): Result<List<AppointmentModel>>

    fun getCachedBooking(withId: String): AppointmentModel?

    fun observeCurrentBooking(): StateFlow<AppointmentModel?>

    /**
     * The nullable parameters (userComments, preparedBookingId, loanerRequested,
     * dropOffOptionModel and pickupLocation) can be passed as null to leave those choices out,
     * while the VIN, mileage, registration, dealer, time slot, service lists, customer, language,
     * market and non-connected flag must always be supplied.
     */
    suspend fun createBooking(
        vehicleVin: String,
        vehicleMileage: Int,
        regNumber: String,
        dealerId: String,
        selectedTimeSlot: TimeSlotModel,
        selectedServices: List<ServiceModel>,
        additionalServices: List<AdditionalServiceModel>,
        customerModel: CustomerContactDetailsModel,
        userComments: String?,
        preparedBookingId: String?,
        loanerRequested: Boolean?,
        dropOffOptionModel: DropOffOptionModel?,
        pickupLocation: LocationInfo?,
        language: String,
        market: String,
        forNonConnectedCustomer: Boolean,
    ): Result<AppointmentModel>

    fun getBookingById(id: String): AppointmentModel?

    suspend fun fetchBooking(appointmentId: String): Result<AppointmentModel>

    /**
     * Unlike fetchBooking, this returns a ZenroBexContract, not an AppointmentModel.
     */
    suspend fun fetchBookingById(id: String): Result<ZenroBexContract>

    fun observeBookings(): StateFlow<AppointmentModel?>

    fun clearCache()

    fun updateBooking(appointment: AppointmentModel)

}
