/*
 * Wraps the remote booking service so that callers get a LuxeResult back instead of an Exception.
 * Each method passes its arguments by name to the matching service call and puts the reply's data
 * field into LuxeResult.Response. Any Exception thrown is turned into LuxeResult.Error by
 * LuxeParentDataSource.exceptionToLuxeApiError. Some calls return no payload: device registration,
 * delivery cancellation, and feedback skip and submit. These check isSuccessful instead, and a
 * failed status becomes LuxeApiError.UNKNOWN. The class holds no state besides the injected
 * service, so its calls need no particular order.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe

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

/**
 * Every override below uses the same try/catch shape. A new endpoint should keep that shape so
 * callers never receive a raw Exception.
 */
class ApiLuxeDataSource(
  private val retrofitService: LuxeBookingService
) : LuxeDataSource {

  override suspend fun getBooking(
    customerId: Long,
    bookingId: Long
  ): LuxeResult<Booking, LuxeApiError> {
    // The try covers both the network call and the unwrapping, so a failure in either step lands
    // in the catch branch.
    return try {
      val response = retrofitService.getBooking(
        customerId = customerId,
        bookingId = bookingId
      )
      // Only the data field of the reply reaches the caller. The rest of the wrapper is dropped
      // here.
      LuxeResult.Response(response.data)
    } catch (e: Exception) {
      LuxeResult.Error(
        LuxeParentDataSource.exceptionToLuxeApiError(e)
      )
    }
  }

  override suspend fun getContactDriverCapabilities(
    customerId: Long,
    bookingId: Long
  ): LuxeResult<ContactCapabilities, LuxeApiError> {
    return try {
      val response = retrofitService.getContactDriverCapabilities(
        customerId = customerId,
        bookingId = bookingId
      )
      LuxeResult.Response(response.data)
    } catch (e: Exception) {
      LuxeResult.Error(
        LuxeParentDataSource.exceptionToLuxeApiError(e)
      )
    }
  }

  override suspend fun contactDriver(
    customerId: Long,
    bookingId: Long,
    driverContactRequest: DriverContactRequest
  ): LuxeResult<DriverContact, LuxeApiError> {
    return try {
      val driverContact = retrofitService.contactDriver(
        customerId = customerId,
        bookingId = bookingId,
        driverContactRequest = driverContactRequest
      )
      LuxeResult.Response(driverContact.data)
    } catch (e: Exception) {
      LuxeResult.Error(
        LuxeParentDataSource.exceptionToLuxeApiError(e)
      )
    }
  }

  override suspend fun me(): LuxeResult<User, LuxeApiError> {
    return try {
      val user = retrofitService.me()
      LuxeResult.Response(user.data)
    } catch (e: Exception) {
      LuxeResult.Error(LuxeParentDataSource.exceptionToLuxeApiError(e))
    }
  }

  override suspend fun registerDevice(customerId: Long, registerDeviceRequest: RegisterDeviceRequest): LuxeResult<Boolean, LuxeApiError> {
    return try {
      val result = retrofitService.registerDevice(customerId = customerId, registerDeviceRequest = registerDeviceRequest)
      // This reply has no data field to unwrap, so success is judged from the status alone. The
      // method returns true rather than a payload.
      if (result.isSuccessful) {
        LuxeResult.Response(true)
      } else {
        // A reply that arrives but is not successful gets the fixed UNKNOWN error. The mapper is
        // not used because no exception was thrown.
        LuxeResult.Error(LuxeApiError.UNKNOWN)
      }
    } catch (e: Exception) {
      LuxeResult.Error(LuxeParentDataSource.exceptionToLuxeApiError(e))
    }
  }

  override suspend fun getDealershipPricingInfo(dealershipId: Long): LuxeResult<DealershipPricingInfo, LuxeApiError> {
    return try {
      val pricingInfo = retrofitService.getDealershipPricingInfo(dealershipId = dealershipId)
      LuxeResult.Response(pricingInfo.data)
    } catch (e: Exception) {
      LuxeResult.Error(LuxeParentDataSource.exceptionToLuxeApiError(e))
    }
  }

  /**
   * The limit is passed on unchanged, and nothing here rejects zero or negative values.
   */
  override suspend fun getRetailers(parmaPartnerCode: String, limit: Int): LuxeResult<List<LuxeDealership>, LuxeApiError> {
    return try {
      val dealerships = retrofitService.getRetailers(parmaPartnerCode = parmaPartnerCode, limit = limit)
      LuxeResult.Response(dealerships.data)
    } catch (e: Exception) {
      LuxeResult.Error(LuxeParentDataSource.exceptionToLuxeApiError(e))
    }
  }

  /**
   * Latitude and longitude are forwarded as raw Double values with no range check.
   */
  override suspend fun getRetailersWithinCoverage(
    latitude: Double,
    longitude: Double,
    parmaPartnerCode: String,
    limit: Int
  ): LuxeResult<List<LuxeDealership>, LuxeApiError> {
    return try {
      val dealerships = retrofitService.getRetailersWithinCoverage(
        latitude = latitude,
        longitude = longitude,
        parmaPartnerCode = parmaPartnerCode,
        limit = limit
      )
      LuxeResult.Response(dealerships.data)
    } catch (e: Exception) {
      LuxeResult.Error(LuxeParentDataSource.exceptionToLuxeApiError(e))
    }
  }

  override suspend fun registerUser(userRegisterRequest: UserRegisterRequest): LuxeResult<User, LuxeApiError> {
    return try {
      val user = retrofitService.registerUser(userRegisterRequest = userRegisterRequest)
      LuxeResult.Response(user.data)
    } catch (e: Exception) {
      LuxeResult.Error(LuxeParentDataSource.exceptionToLuxeApiError(e))
    }
  }

  override suspend fun cancelDelivery(
    customerId: Long,
    bookingId: Long,
    dropoffRequestId: Long
  ): LuxeResult<Boolean, LuxeApiError> {
    return try {
      val response = retrofitService.cancelDelivery(
        customerId = customerId,
        bookingId = bookingId,
        dropoffRequestId = dropoffRequestId
      )
      // This uses the same status check as registerDevice. The Boolean result can only be true,
      // because every failure becomes an Error instead.
      if (response.isSuccessful) {
        LuxeResult.Response(true)
      } else {
        LuxeResult.Error(LuxeApiError.UNKNOWN)
      }
    } catch (e: Exception) {
      LuxeResult.Error(LuxeParentDataSource.exceptionToLuxeApiError(e))
    }
  }

  override suspend fun createDelivery(customerId: Long, bookingId: Long, dropoffRequest: DropoffRequest): LuxeResult<Unit, LuxeApiError> {
    return try {
      val response = retrofitService.createDelivery(
        customerId = customerId,
        bookingId = bookingId,
        dropoffRequest = dropoffRequest
      )
      // The result type is Unit, so reaching Response is itself the success signal. The data value
      // carries nothing the caller uses.
      LuxeResult.Response(response.data)
    } catch (e: Exception) {
      LuxeResult.Error(LuxeParentDataSource.exceptionToLuxeApiError(e))
    }
  }

  /**
   * startDate and endDate stay plain Strings, and the compute map is forwarded as given. Nothing
   * here checks their format or contents.
   */
  override suspend fun getDeliveryTimeSlots(
    dealershipId: Long,
    startDate: String,
    endDate: String,
    compute: HashMap<String, String>,
    type: String,
    repairOrderTypeCategory: String
  ): LuxeResult<List<DealershipTimeSlot>, LuxeApiError> {
    return try {
      val deliveryTimeSlotsResponse = retrofitService.getDeliveryTimeSlots(
        dealershipId = dealershipId,
        startDate = startDate,
        endDate = endDate,
        compute = compute,
        type = type,
        repairOrderTypeCategory = repairOrderTypeCategory
      )
      LuxeResult.Response(deliveryTimeSlotsResponse.data)
    } catch (e: Exception) {
      LuxeResult.Error(LuxeParentDataSource.exceptionToLuxeApiError(e))
    }
  }

  override suspend fun skipBookingFeedback(
    customerId: Long,
    bookingId: Long,
    bookingFeedbackId: Long
  ): LuxeResult<Boolean, LuxeApiError> {
    return try {
      val response = retrofitService.skipBookingFeedback(
        customerId = customerId,
        bookingId = bookingId,
        bookingFeedbackId = bookingFeedbackId
      )
      // Skipping and submitting feedback share the status-only pattern. Every unsuccessful reply
      // ends up as the same UNKNOWN error.
      if (response.isSuccessful) {
        LuxeResult.Response(true)
      } else {
        LuxeResult.Error(LuxeApiError.UNKNOWN)
      }
    } catch (e: Exception) {
      LuxeResult.Error(LuxeParentDataSource.exceptionToLuxeApiError(e))
    }
  }

  override suspend fun submitBookingFeedback(
    customerId: Long,
    bookingId: Long,
    bookingFeedbackId: Long,
    bookingFeedbackRequest: BookingFeedbackRequest
  ): LuxeResult<Boolean, LuxeApiError> {
    return try {
      val response = retrofitService.submitBookingFeedback(
        customerId = customerId,
        bookingId = bookingId,
        bookingFeedbackId = bookingFeedbackId,
        bookingFeedbackRequest = bookingFeedbackRequest
      )
      if (response.isSuccessful) {
        LuxeResult.Response(true)
      } else {
        // An unsuccessful status gives UNKNOWN here, while exceptions thrown during the call still
        // go through the shared mapper below.
        LuxeResult.Error(LuxeApiError.UNKNOWN)
      }
    } catch (e: Exception) {
      LuxeResult.Error(LuxeParentDataSource.exceptionToLuxeApiError(e))
    }
  }
}
