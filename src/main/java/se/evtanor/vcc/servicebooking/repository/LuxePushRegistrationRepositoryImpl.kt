package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.models.RegisterDeviceRequestSource
import se.evtanor.vcc.servicebooking.api.source.LuxePushRegistrationSource
import se.evtanor.vcc.servicebooking.domain.model.RegisterDeviceRequest

/**
 * Implementation of [PushRegistrationRepository] for Luxe service booking
 */
internal class LuxePushRegistrationRepositoryImpl(
    private val luxePushRegistrationSource: LuxePushRegistrationSource
) : PushRegistrationRepository {

    override suspend fun registerDevice(
        customerId: Int,
        request: RegisterDeviceRequest,
        fcmRegistrationID: String?
    ): Result<Boolean> {
        // Only these four request fields go into the API body, and the FCM registration ID travels
        // as a separate argument.
        val requestApi = RegisterDeviceRequestSource(
            request.uniqueId,
            request.deviceIdentifier,
            request.os,
            request.osVersion
        )
        // The source's result is returned unmapped; a null fcmRegistrationID is sent as empty,
        // which the source rejects as too short.
        return luxePushRegistrationSource.registerDevice(customerId, requestApi, fcmRegistrationID.orEmpty())
    }

}
