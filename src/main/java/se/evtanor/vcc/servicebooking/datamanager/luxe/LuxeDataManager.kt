/*
 * Luxe account and booking calls. Each returns a DataResult whose failure side is a LuxeApiError
 * rather than the ProblemModel the other data managers use.
 */
package se.evtanor.vcc.servicebooking.datamanager.luxe

import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.RegisterDeviceRequest
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest

interface LuxeDataManager {
    /**
     * Needs both the customer id and the booking id, as Long values.
     */
    suspend fun getBooking(customerId: Long, bookingId: Long): DataResult<Booking, LuxeApiError>
    suspend fun me(): DataResult<User, LuxeApiError>
    suspend fun registerUser(userRegisterRequest: UserRegisterRequest): DataResult<User, LuxeApiError>
    /**
     * The device registration is sent for one customer together with fcmRegistrationID, and
     * success carries a Boolean.
     */
    suspend fun registerDevice(
        customerId: Long,
        registerDeviceRequest: RegisterDeviceRequest,
        fcmRegistrationID: String
    ): DataResult<Boolean, LuxeApiError>
}
