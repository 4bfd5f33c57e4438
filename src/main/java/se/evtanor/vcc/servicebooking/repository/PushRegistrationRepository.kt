/*
 * Registers a device for a customer's pushes. fcmRegistrationID may be null here, though
 * LuxeDataManager requires it.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.model.RegisterDeviceRequest

interface PushRegistrationRepository {
    suspend fun registerDevice(
        customerId: Int,
        request: RegisterDeviceRequest,
        fcmRegistrationID: String?
    ): Result<Boolean>
}
