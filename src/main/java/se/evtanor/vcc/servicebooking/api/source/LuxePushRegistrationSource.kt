/*
 * Registers a device's push token for a customer with the valet backend. The factory returns a
 * private implementation that first checks the token length locally. It then sends the
 * registration mutation with device details taken from the request. The response's success flag is
 * turned into the Boolean carried in the Result, and any failure from the client passes through
 * andBuildResponse.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.UpdateValetPushRegistrationMutation
import com.evtanor.customerapi.type.ValetPushRegistrationInput

import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.RegisterDeviceRequestSource
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse
import se.evtanor.vcc.servicebooking.domain.model.WrongFcmTokenThrowable

public interface LuxePushRegistrationSource {
    public suspend fun registerDevice(
        customerId: Int,
        request: RegisterDeviceRequestSource,
        fcmRegistrationID: String
    ): Result<Boolean>
}

public fun buildLuxePushRegistrationSource(graphQL: GraphQL): LuxePushRegistrationSource =
    LuxePushRegistrationSourceImpl(
        graphQL = graphQL,
    )

private class LuxePushRegistrationSourceImpl(
    private val graphQL: GraphQL,
) : LuxePushRegistrationSource {
    override suspend fun registerDevice(
        customerId: Int,
        request: RegisterDeviceRequestSource,
        fcmRegistrationID: String
    ): Result<Boolean> {
        // Tokens shorter than 10 characters are rejected before calling the backend.
        if (fcmRegistrationID.length < 10)
            // An empty or 9-character token fails here, while a 10-character token goes on to the
            // mutation.
            return Result.failure(WrongFcmTokenThrowable())

        // A null updateValetPushRegistration or a null success becomes false rather than a
        // failure, so a successful Result can still hold false.
        return graphQL.make(
            UpdateValetPushRegistrationMutation(
                updateValetPushRegistrationInput = ValetPushRegistrationInput(
                    customerId = customerId,
                    deviceToken = fcmRegistrationID,
                    deviceId = request.uniqueId,
                    deviceOs = request.os,
                    deviceVersionOs = request.osVersion,
                    appVersion = request.osVersion,
                )
            ),
        ).andBuildResponse { data ->
            data.updateValetPushRegistration?.success == true
        }
    }
}
