/*
 * Sits between the app and LuxeBookingService, listing the same operations with every outcome
 * wrapped in LuxeResult<T, LuxeApiError>. Callers therefore get no thrown HTTP errors and no raw
 * Retrofit responses. Extending LuxeParentDataSource gives implementations its shared
 * exception-to-error mapping.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe

import java.util.HashMap

import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.BookingFeedbackRequest
import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities
import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.domain.model.DealershipTimeSlot
import se.evtanor.vcc.servicebooking.domain.model.DriverContact
import se.evtanor.vcc.servicebooking.domain.model.DriverContactRequest
import se.evtanor.vcc.servicebooking.domain.model.DropoffRequest
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership
import se.evtanor.vcc.servicebooking.domain.model.RegisterDeviceRequest
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest

interface LuxeDataSource : LuxeParentDataSource {

    suspend fun getBooking(
        customerId: Long,
        bookingId: Long
    ): LuxeResult<Booking, LuxeApiError>

    /**
     * When the caller omits limit, 99 is passed on as the query limit.
     */
    suspend fun getRetailers(
        parmaPartnerCode: String,
        limit: Int = 99
    ): LuxeResult<List<LuxeDealership>, LuxeApiError>

    suspend fun getRetailersWithinCoverage(
        latitude: Double,
        longitude: Double,
        parmaPartnerCode: String,
        limit: Int = 99,
    ): LuxeResult<List<LuxeDealership>, LuxeApiError>

    suspend fun getDealershipPricingInfo(
        dealershipId: Long,
    ): LuxeResult<DealershipPricingInfo, LuxeApiError>

    /**
     * compute is a HashMap here, which satisfies the service's Map parameter, so it can be passed
     * straight through.
     */
    suspend fun getDeliveryTimeSlots(
        dealershipId: Long,
        startDate: String,
        endDate: String,
        compute: HashMap<String, String>,
        type: String,
        repairOrderTypeCategory: String,
    ): LuxeResult<List<DealershipTimeSlot>, LuxeApiError>

    suspend fun createDelivery(
        customerId: Long,
        bookingId: Long,
        dropoffRequest: DropoffRequest
    ): LuxeResult<Unit, LuxeApiError>

    /**
     * Yields a Boolean where the service call returns Response<Unit>, so the implementation has to
     * derive it from the raw response.
     */
    suspend fun cancelDelivery(
        customerId: Long,
        bookingId: Long,
        dropoffRequestId: Long
    ): LuxeResult<Boolean, LuxeApiError>

    /**
     * Boolean for the same reason as cancelDelivery: the underlying call gives only a raw
     * Response.
     */
    suspend fun submitBookingFeedback(
        customerId: Long,
        bookingId: Long,
        bookingFeedbackId: Long,
        bookingFeedbackRequest: BookingFeedbackRequest
    ): LuxeResult<Boolean, LuxeApiError>

    suspend fun skipBookingFeedback(
        customerId: Long,
        bookingId: Long,
        bookingFeedbackId: Long,
    ): LuxeResult<Boolean, LuxeApiError>

    suspend fun getContactDriverCapabilities(
        customerId: Long,
        bookingId: Long,
    ): LuxeResult<ContactCapabilities, LuxeApiError>

    suspend fun contactDriver(
        customerId: Long,
        bookingId: Long,
        driverContactRequest: DriverContactRequest,
    ): LuxeResult<DriverContact, LuxeApiError>

    /**
     * Boolean result, derived from the service's raw Response<Unit>.
     */
    suspend fun registerDevice(
        customerId: Long,
        registerDeviceRequest: RegisterDeviceRequest,
    ): LuxeResult<Boolean, LuxeApiError>

    suspend fun registerUser(
        userRegisterRequest: UserRegisterRequest,
    ): LuxeResult<User, LuxeApiError>

    suspend fun me(): LuxeResult<User, LuxeApiError>

}
