/*
 * Adapts repository calls for bookings, deliveries, drivers, retailers, booking feedback, users,
 * push registration and the privacy policy into the results the Luxe data manager returns. Each
 * method makes one repository call, waits for it, writes a debug log line tagged with the class's
 * simple name, and then returns the result. All but one method pass the repository result through
 * mapResult with the shared problem mapper and a lambda that shapes the success value. The privacy
 * policy lookup is the exception: it returns the repository's Kotlin Result as it is. No state is
 * kept between calls, so the methods can be called in any order.
 */
package se.evtanor.vcc.servicebooking.datamanager.luxe

import logging.LogProvider
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.BookingFeedbackRequest
import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities
import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.domain.model.DriverContact
import se.evtanor.vcc.servicebooking.domain.model.DriverContactRequest
import se.evtanor.vcc.servicebooking.domain.model.DropoffRequest
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership
import se.evtanor.vcc.servicebooking.domain.model.PrivacyPolicyModel
import se.evtanor.vcc.servicebooking.domain.model.RegisterDeviceRequest
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest
import se.evtanor.vcc.servicebooking.repository.BookingFeedbackRepository
import se.evtanor.vcc.servicebooking.repository.DeliveryRepository
import se.evtanor.vcc.servicebooking.repository.DriverRepository
import se.evtanor.vcc.servicebooking.repository.LuxeBookingRepository
import se.evtanor.vcc.servicebooking.repository.PrivacyPolicyRepository
import se.evtanor.vcc.servicebooking.repository.PushRegistrationRepository
import se.evtanor.vcc.servicebooking.repository.RetailersRepository
import se.evtanor.vcc.servicebooking.repository.UserRepository
import se.evtanor.vcc.servicebooking.repository.mapResult

/**
 * Each repository serves only its own group of methods. The problem mapper is read only through
 * mapper, so this class does not touch it until a result is mapped.
 */
class LuxeDataManagerImpl(
    private val agreementRepository: PrivacyPolicyRepository,
    private val bookingFeedbackRepository: BookingFeedbackRepository,
    private val bookingRepository: LuxeBookingRepository,
    private val deliveryRepository: DeliveryRepository,
    private val driverRepository: DriverRepository,
    private val pushRegistrationRepository: PushRegistrationRepository,
    private val retailersRepository: RetailersRepository,
    private val userRepository: UserRepository,
    private val problemMapper: Lazy<ModelMapper<Problem, LuxeApiError>>
) : LuxeDataManager {
    /**
     * Reads Lazy.value on every access. Under the Lazy contract, the instance is created on first
     * use and the same one is returned after that, so all methods share one mapper.
     */
    val mapper: ModelMapper<Problem, LuxeApiError>
        get() = problemMapper.value

    override suspend fun getBooking(customerId: Long, bookingId: Long): DataResult<Booking, LuxeApiError> {
        // The booking repository takes Int ids, so both Long ids are narrowed with toInt. Only
        // values within Int range pass through unchanged.
        val result = bookingRepository.getBooking(customerId.toInt(), bookingId.toInt())
        // The log line is written only after the suspended repository call returns, so it follows
        // the request rather than announcing it.
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Fetching booking")
        // The identity lambda hands the repository's success value to the DataResult unchanged.
        // Failures go to mapResult together with the problem mapper.
        return result.mapResult(mapper) { it }
    }

    suspend fun cancelDelivery(
        customerId: Long,
        bookingId: Long,
        dropoffRequestId: Long
    ): DataResult<Boolean, LuxeApiError> {
        // Unlike getBooking, this call passes all three ids to the repository as Long, with no
        // narrowing.
        val result = deliveryRepository.cancelDropOff(customerId, bookingId, dropoffRequestId)
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Cancelling delivery")
        // The repository's success value is turned into a Boolean by comparing it with -1. For
        // example, 0 or 7 becomes true, and -1 becomes false.
        return result.mapResult(mapper) {
            it != -1
        }
    }

    suspend fun contactDriver(
        customerId: Long,
        bookingId: Long,
        driverContactRequest: DriverContactRequest
    ): DataResult<DriverContact, LuxeApiError> {
        val result = driverRepository.contactDriver(customerId, bookingId, driverContactRequest)
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Fetching driver contact")
        return result.mapResult(mapper) { it }
    }

    suspend fun createDelivery(
        customerId: Long,
        bookingId: Long,
        dropoffRequest: DropoffRequest
    ): DataResult<Unit, LuxeApiError> {
        val result = deliveryRepository.createDropOffRequest(customerId, bookingId, dropoffRequest)
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Creating delivery")
        // The empty lambda discards the repository's success value, so callers get Unit on success
        // and learn only that the request went through.
        return result.mapResult(mapper) { }
    }

    suspend fun fetchPrivacyPolicy(locale: String): Result<PrivacyPolicyModel> {
        // The locale string is passed on unchanged, and nothing here checks it.
        val result = agreementRepository.getAgreementDocument(locale)
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Fetching agreement document")
        // Returned without mapResult, so a failure stays as the Result's Throwable and is never
        // converted to LuxeApiError by the problem mapper.
        return result
    }

    suspend fun getContactDriverCapabilities(
        customerId: Long,
        bookingId: Long
    ): DataResult<ContactCapabilities, LuxeApiError> {
        val result = driverRepository.getContactDriverCapabilities(customerId, bookingId)
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Fetching contact driver capabilities")
        return result.mapResult(mapper) { it }
    }

    suspend fun getDealershipPricingInfo(dealershipId: Long): DataResult<DealershipPricingInfo, LuxeApiError> {
        val result = retailersRepository.getDealershipPricingInfo(dealershipId)
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Fetching dealership pricing info")
        return result.mapResult(mapper) { it }
    }

    /**
     * The partner code is forwarded as given. The list returned by the repository, possibly empty,
     * becomes the success value without filtering.
     */
    suspend fun getRetailers(parmaPartnerCode: String): DataResult<List<LuxeDealership>, LuxeApiError> {
        val result = retailersRepository.getRetailers(parmaPartnerCode)
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Fetching retailers")
        return result.mapResult(mapper) { it }
    }

    suspend fun getRetailersWithinCoverage(
        latitude: Double,
        longitude: Double,
        parmaPartnerCode: String
    ): DataResult<List<LuxeDealership>, LuxeApiError> {
        // Coordinates go to the repository as given, with no range check here. Any coverage
        // filtering is done by the repository call.
        val result = retailersRepository.getRetailersWithinCoverage(latitude, longitude, parmaPartnerCode)
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Fetching retailers within coverage")
        return result.mapResult(mapper) { it }
    }

    suspend fun skipBookingFeedback(
        customerId: Long,
        bookingId: Long,
        bookingFeedbackId: Long
    ): DataResult<Boolean, LuxeApiError> {
        // Needs the same three ids as submitBookingFeedback but sends no request body. The
        // repository's Boolean is returned as is.
        val result = bookingFeedbackRepository.skipBookingFeedback(customerId, bookingId, bookingFeedbackId)
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Skipping booking feedback")
        return result.mapResult(mapper) { it }
    }

    suspend fun submitBookingFeedback(
        customerId: Long,
        bookingId: Long,
        bookingFeedbackId: Long,
        bookingFeedbackRequest: BookingFeedbackRequest
    ): DataResult<Boolean, LuxeApiError> {
        val result = bookingFeedbackRepository.submitBookingFeedback(
            customerId,
            bookingId,
            bookingFeedbackId,
            bookingFeedbackRequest
        )
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Submitting booking feedback")
        return result.mapResult(mapper) { it }
    }

    /**
     * Takes no id, so the repository call gets no customer argument from this method.
     */
    override suspend fun me(): DataResult<User, LuxeApiError> {
        val result = userRepository.me()
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Fetching customer")
        return result.mapResult(mapper) { it }
    }

    override suspend fun registerUser(userRegisterRequest: UserRegisterRequest): DataResult<User, LuxeApiError> {
        val result = userRepository.registerUser(userRegisterRequest)
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Registering a Volvo ID user using a Volvo ID Access JWT")
        return result.mapResult(mapper) { it }
    }

    override suspend fun registerDevice(
        customerId: Long,
        registerDeviceRequest: RegisterDeviceRequest,
        fcmRegistrationID: String
    ): DataResult<Boolean, LuxeApiError> {
        // Only customerId is narrowed to Int here. The registration id string and the request are
        // forwarded untouched.
        val result = pushRegistrationRepository.registerDevice(customerId.toInt(), registerDeviceRequest, fcmRegistrationID)
        LogProvider.logger().debug(LuxeDataManagerImpl::class.java.simpleName, "Registering device for push notifications")
        // The repository's success value becomes the Boolean result unchanged, the same as the
        // other identity mappings.
        return result.mapResult(mapper) {
            it
        }
    }
}
