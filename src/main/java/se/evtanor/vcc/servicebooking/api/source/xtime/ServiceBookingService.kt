/*
 * Declares the Retrofit endpoints for booking: dealer lookup and paging, time slots, dealer
 * capabilities and services, and listing, creating and cancelling appointments. Each method
 * suspends and returns the parsed body, so a non-2xx status surfaces as an HttpException that
 * exceptionToProblem can map.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import se.evtanor.vcc.servicebooking.api.source.xtime.model.Appointment
import se.evtanor.vcc.servicebooking.api.source.xtime.model.CreateAppointmentRequest
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Dealer
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerCapabilities
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.api.source.xtime.model.TimeSlot

interface ServiceBookingService {

    /**
     * Each list parameter is sent as a repeated query key, one per element; for example, two codes
     * give servicePackageCode=A&servicePackageCode=B.
     */
    @GET("time-slots")
    suspend fun getAvailableTimeSlots(
            @Query("vin") vin: String,
            @Query("dealerId") dealerId: String,
            @Query("servicePackageCode") serviceCodes: List<String>,
            @Query("startDate") startDate: String,
            @Query("endDate") endDate: String,
            @Query("transportMode") transportModes: List<String>,
    ): List<TimeSlot>

    /**
     * Uses the same path as listDealers but filters by partner code instead of paging, and still
     * returns a list.
     */
    @GET("dealers")
    suspend fun getDealer(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double,@Query("partnerParmaCode") code: String): List<Dealer>

    /**
     * Pages by offset and count; offset 20 with count 10 asks for the ten dealers after the first
     * twenty.
     */
    @GET("dealers")
    suspend fun listDealers(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("maxDistanceInKm") maxDistanceInKm: Int,
            @Query("offset") offset: Int,
            @Query("count") count: Int,
    ): List<Dealer>

    @GET("appointments/{vin}")
    suspend fun listAllAppointments(
            @Path("vin") selectedVehicleVin: String,
    ): List<Appointment>

    /**
     * This Content-Type header sets the media type of the request body.
     */
    @POST("appointments/{vin}")
    @Headers("Content-Type:application/vnd.volvo.digital-service-booking.createappointment.request.v1+json")
    suspend fun createAppointment(
            @Path("vin") selectedVehicleVin: String,
            @Body request: CreateAppointmentRequest,
    ): Appointment

    @POST("appointments/{appointmentId}/cancel")
    suspend fun cancelAppointment(
            @Path("appointmentId") appointmentId: String,
    ): Appointment

    @GET("DealerServices/{dealerCode}/appointments")
    suspend fun listAppointments(@Path("dealerCode") dealerCode: String): List<Appointment>

    @GET("dealers/{dealerId}/capabilities")
    suspend fun getDealerCapabilities(
            @Path("dealerId") dealerId:String,
            @Query("vin") vin: String,
            @Query("odometerInKm") odometerInKm: Int
    ): DealerCapabilities

    @GET("dealers/{dealerId}/services")
    suspend fun getDealerServices(
            @Path("dealerId") dealerId: String,
            @Query("vin") vin: String
    ): List<DealerService>
}
