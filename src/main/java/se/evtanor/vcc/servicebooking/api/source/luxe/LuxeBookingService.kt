/*
 * Declares the Retrofit HTTP interface for the Luxe booking backend. It covers bookings,
 * dealerships and time slots, valet drop-off requests, feedback, driver contact, and device and
 * user registration. Methods typed LuxeResponse<T> get the deserialized body and throw
 * HttpException on a non-2xx status. Methods typed Response<Unit> hand back the raw response
 * instead of throwing, so their caller must check the status itself.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.BookingFeedbackRequest
import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities
import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.domain.model.DealershipTimeSlot
import se.evtanor.vcc.servicebooking.domain.model.DriverContact
import se.evtanor.vcc.servicebooking.domain.model.DriverContactRequest
import se.evtanor.vcc.servicebooking.domain.model.DropoffRequest
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership
import se.evtanor.vcc.servicebooking.domain.model.LuxeResponse
import se.evtanor.vcc.servicebooking.domain.model.RegisterDeviceRequest
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest

interface LuxeBookingService {

    @GET("/v1/customers/{customerId}/bookings/{bookingId}")
    suspend fun getBooking(
        @Path("customerId") customerId: Long,
        @Path("bookingId") bookingId: Long
    ): LuxeResponse<Booking>

    /**
     * parmaPartnerCode goes out as the vcc_parma_partner_code query parameter; limit is sent
     * unchanged.
     */
    @GET("/v1/dealerships/public")
    suspend fun getRetailers(
        @Query("vcc_parma_partner_code") parmaPartnerCode: String,
        @Query("limit") limit: Int
    ): LuxeResponse<List<LuxeDealership>>

    /**
     * Latitude and longitude are written into the query as decimal strings next to the partner
     * code and limit.
     */
    @GET("/v1/dealerships/within-coverage/public")
    suspend fun getRetailersWithinCoverage(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("vcc_parma_partner_code") parmaPartnerCode: String,
        @Query("limit") limit: Int,
    ): LuxeResponse<List<LuxeDealership>>

    @GET("/v1/dealerships/{dealershipId}/pricing-info")
    suspend fun getDealershipPricingInfo(
        @Path("dealershipId") dealershipId: Long,
    ): LuxeResponse<DealershipPricingInfo>

    /**
     * Every entry of compute becomes its own query parameter beside start, end, type and
     * repair_order_type_category. For example, a map holding "x" to "1" adds x=1 to the URL; an
     * empty map adds nothing.
     */
    @GET("/v1/dealerships/{dealershipId}/time-slots/scheduled")
    suspend fun getDeliveryTimeSlots(
        @Path("dealershipId") dealershipId: Long,
        @Query("start") startDate: String,
        @Query("end") endDate: String,
        @QueryMap compute: Map<String, String>,
        @Query("type") type: String,
        @Query("repair_order_type_category") repairOrderTypeCategory: String,
    ): LuxeResponse<List<DealershipTimeSlot>>

    /**
     * Typed LuxeResponse<Unit>, so a rejected drop-off arrives as an HttpException rather than as
     * a status to inspect.
     */
    @POST("/v1/customers/{customerId}/bookings/{bookingId}/driver-dropoff-requests")
    suspend fun createDelivery(
        @Path("customerId") customerId: Long,
        @Path("bookingId") bookingId: Long,
        @Body dropoffRequest: DropoffRequest
    ): LuxeResponse<Unit>

    /**
     * Returns the raw Response, so a non-2xx cancel does not throw and the caller must read the
     * status code.
     */
    @POST("/v1/customers/{customerId}/bookings/{bookingId}/driver-dropoff-requests/{dropoffRequestId}/cancel")
    suspend fun cancelDelivery(
        @Path("customerId") customerId: Long,
        @Path("bookingId") bookingId: Long,
        @Path("dropoffRequestId") dropoffRequestId: Long
    ): Response<Unit>

    /**
     * Also returns the raw Response, so success is judged from the status code, not from a body.
     */
    @POST("/v1/customers/{customerId}/bookings/{bookingId}/feedbacks/{bookingFeedbackId}/submit")
    suspend fun submitBookingFeedback(
        @Path("customerId") customerId: Long,
        @Path("bookingId") bookingId: Long,
        @Path("bookingFeedbackId") bookingFeedbackId: Long,
        @Body bookingFeedbackRequest: BookingFeedbackRequest
    ): Response<Unit>

    /**
     * Sends no body, only the three ids in the path; the outcome again comes back as a raw
     * Response.
     */
    @POST("/v1/customers/{customerId}/bookings/{bookingId}/feedbacks/{bookingFeedbackId}/skip")
    suspend fun skipBookingFeedback(
        @Path("customerId") customerId: Long,
        @Path("bookingId") bookingId: Long,
        @Path("bookingFeedbackId") bookingFeedbackId: Long,
    ): Response<Unit>

    @GET("/v1/customers/{customerId}/bookings/{bookingId}/contact-driver-capabilities")
    suspend fun getContactDriverCapabilities(
        @Path("customerId") customerId: Long,
        @Path("bookingId") bookingId: Long,
    ): LuxeResponse<ContactCapabilities>

    /**
     * The request body goes out as JSON, and the reply is deserialized into a DriverContact.
     */
    @POST("/v1/customers/{customerId}/bookings/{bookingId}/contact-driver")
    suspend fun contactDriver(
        @Path("customerId") customerId: Long,
        @Path("bookingId") bookingId: Long,
        @Body driverContactRequest: DriverContactRequest,
    ): LuxeResponse<DriverContact>

    /**
     * The customerId in the path chooses whose current installation is registered; the result is a
     * raw Response.
     */
    @POST("/v1/customers/{customerId}/client-application-installations/current")
    suspend fun registerDevice(
        @Path("customerId") customerId: Long,
        @Body registerDeviceRequest: RegisterDeviceRequest,
    ): Response<Unit>

    /**
     * Takes no customer id, because it registers a user and returns the created User.
     */
    @POST("/v1/auth-tokens/volvo-id/register")
    suspend fun registerUser(
        @Body userRegisterRequest: UserRegisterRequest,
    ): LuxeResponse<User>

    @GET("v1/users/me")
    suspend fun me(): LuxeResponse<User>
}
