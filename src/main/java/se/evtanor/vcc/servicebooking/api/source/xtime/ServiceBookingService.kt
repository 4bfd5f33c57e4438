package se.evtanor.vcc.servicebooking.api.source.xtime

import s.y.a
import s.y.f_2
import s.y.k_2
import s.y.o_2
import s.y.s_2
import s.y.t_2

import se.evtanor.vcc.servicebooking.api.source.xtime.model.Appointment
import se.evtanor.vcc.servicebooking.api.source.xtime.model.CreateAppointmentRequest
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Dealer
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerCapabilities
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.api.source.xtime.model.TimeSlot

interface ServiceBookingService {

    @f_2("time-slots")
    suspend fun getAvailableTimeSlots(
            @t_2("vin") vin: String,
            @t_2("dealerId") dealerId: String,
            @t_2("servicePackageCode") serviceCodes: List<String>,
            @t_2("startDate") startDate: String,
            @t_2("endDate") endDate: String,
            @t_2("transportMode") transportModes: List<String>,
    ): List<TimeSlot>

    /**
     * Same dealers path as listDealers, filtered by partner code instead of paged, yet still typed
     * as a list.
     */
    @f_2("dealers")
    suspend fun getDealer(@t_2("latitude") latitude: Double, @t_2("longitude") longitude: Double,@t_2("partnerParmaCode") code: String): List<Dealer>

    /**
     * offset and count page the results; maxDistanceInKm bounds the search around the given
     * coordinates.
     */
    @f_2("dealers")
    suspend fun listDealers(
            @t_2("latitude") latitude: Double,
            @t_2("longitude") longitude: Double,
            @t_2("maxDistanceInKm") maxDistanceInKm: Int,
            @t_2("offset") offset: Int,
            @t_2("count") count: Int,
    ): List<Dealer>

    @f_2("appointments/{vin}")
    suspend fun listAllAppointments(
            @s_2("vin") selectedVehicleVin: String,
    ): List<Appointment>

    /**
     * The versioned Content-Type names the request schema the body must follow.
     */
    @o_2("appointments/{vin}")
    @k_2("Content-Type:application/vnd.volvo.digital-service-booking.createappointment.request.v1+json")
    suspend fun createAppointment(
            @s_2("vin") selectedVehicleVin: String,
            @a request: CreateAppointmentRequest,
    ): Appointment

    @o_2("appointments/{appointmentId}/cancel")
    suspend fun cancelAppointment(
            @s_2("appointmentId") appointmentId: String,
    ): Appointment

    /**
     * Keyed by dealer code, whereas the appointments paths above are keyed by VIN.
     */
    @f_2("DealerServices/{dealerCode}/appointments")
    suspend fun listAppointments(@s_2("dealerCode") dealerCode: String): List<Appointment>

    /**
     * Capabilities depend on the vehicle and its odometer reading in kilometres, not only on the
     * dealer.
     */
    @f_2("dealers/{dealerId}/capabilities")
    suspend fun getDealerCapabilities(
            @s_2("dealerId") dealerId:String,
            @t_2("vin") vin: String,
            @t_2("odometerInKm") odometerInKm: Int
    ): DealerCapabilities

    @f_2("dealers/{dealerId}/services")
    suspend fun getDealerServices(
            @s_2("dealerId") dealerId: String,
            @t_2("vin") vin: String
    ): List<DealerService>
}
