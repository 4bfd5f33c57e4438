/*
 * Contract for the appointment operations: cancelling by appointment id, creating a booking from
 * vehicle, dealer, time-slot, service, customer and market details, and listing a vehicle's
 * bookings by VIN. Every operation suspends and returns an ApiSourceResp whose error side is a
 * String, so callers branch on the result type instead of catching exceptions.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import g.q.a.BookingsByVehicleQuery
import g.q.a.CancelAppointmentQuery
import g.q.a.CreateAppointmentMutation

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.TimeSlot
import se.evtanor.vcc.servicebooking.domain.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.ServiceModel

interface VidaAppointmentsSource {

    suspend fun cancelAppointment(
        appointmentId: String?
    ): ApiSourceResp<CancelAppointmentQuery.CancelAppointment, String>

    /**
     * Every argument except vehicleMileage is nullable, so callers may pass partial data; the
     * contract itself requires no field.
     */
    suspend fun createAppointment(
        vehicleVin: String?,
        vehicleMileage: Int,
        licensePlate: String?,
        dealerId: String?,
        selectedTimeSlot: TimeSlot?,
        selectedServices: List<ServiceModel>?,
        additionalServiceList: List<AdditionalServiceModel>?,
        customer: CustomerContactDetailsModel?,
        userComments: String?,
        dropOffOption: DropOffOptionModel?,
        language: String?,
        market: String?,
        currency: String?
    ): ApiSourceResp<CreateAppointmentMutation.CreateAppointment, String>

    /**
     * Results come back as the query's own Booking type rather than a domain model.
     */
    suspend fun getBookingsByVehicle(
        vehicleVin: String?
    ): ApiSourceResp<List<BookingsByVehicleQuery.Booking>, String>
}
