/*
 * Appointment store. It creates, cancels and loads bookings through suspending calls returning
 * Result, and keeps appointments in memory for observers through StateFlows and for lookup by id.
 * cacheAppointment and clearCache change that memory directly.
 */
package se.evtanor.vcc.servicebooking.repository

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

interface BookingsRepository {
    /**
     * A single nullable appointment flow, separate from latestAppointment and from the list in
     * observeAppointments.
     */
    val appointment: StateFlow<AppointmentModel?>
    fun observeAppointments(): StateFlow<List<AppointmentModel>>
    fun clearCache()
    suspend fun cancelBooking(appointmentId: String): Result<AppointmentModel>
    /**
     * Unlike DataManager.createAppointment, mileage and the time slot are required here,
     * licensePlate and customer details may be null, and language and market are passed in.
     */
    suspend fun createBooking(
        vehicleVin: String,
        vehicleMileage: Int,
        licensePlate: String?,
        dealerId: String,
        selectedTimeSlot: TimeSlotModel,
        selectedSubTimeSlot: TimeSlotModel?,
        selectedServices: List<ServiceModel>,
        additionalServiceList: List<AdditionalServiceModel>?,
        customerModel: CustomerContactDetailsModel?,
        userComments: String,
        loanerRequested: Boolean?,
        dropOffOptionModel: DropOffOptionModel?,
        pickupLocation: Location?,
        language: String,
        market: String,
        forNonConnectedCustomer: Boolean
    ): Result<AppointmentModel>
    fun cacheAppointment(appointment: AppointmentModel)
    /**
     * May return null, so callers must handle an id with no appointment.
     */
    fun findAppointmentById(withId: String): AppointmentModel?
    val latestAppointment: StateFlow<AppointmentModel?>
    /**
     * onlyOpenBookings chooses whether only open bookings are fetched for the VIN.
     */
    suspend fun getBookingsByVehicle(vehicleVin: String, onlyOpenBookings: Boolean): Result<List<AppointmentModel>>
}
