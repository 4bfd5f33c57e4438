/*
 * Implements push registration over a remote API and keeps the server-issued registration ID in a
 * string cache. register builds a device model and sends it, and a non-blank returned ID is
 * cached. updateToken and unregister take that ID back. Every call goes through request, which
 * passes makeNetworkRequest a mapper that wraps errors in RegistrationError. unregister empties
 * the cache on success and on failure.
 */
package com.galrebex.push.registration.internal.dataaccess.repositories

import app.pushregistration.PushRegistrationApi
import app.preferences.CacheStore
import com.galrebex.push.registration.core.error.DataOperationError
import com.galrebex.push.registration.core.error.RegistrationError
import com.galrebex.push.registration.core.model.PushToken
import com.galrebex.push.registration.internal.dataaccess.network.model.DeviceRegistrationModel
import com.galrebex.push.registration.internal.dataaccess.network.model.PushGenericResponse
import com.galrebex.push.registration.internal.dataaccess.network.model.PushRegistrationResponse
import com.galrebex.push.registration.internal.dataaccess.network.model.UpdatePushTokenModel
import push.registration.Registration
import logging.Logger
import push.registration2.PushRegistrationApi as PushRegistrationApi2

internal class PushRegistrationRepositoryImpl(
    private val notificationApi: PushRegistrationApi,
    private val registrationIdCache: CacheStore<String>
) : PushRegistrationApi2 {

    /**
     * Returns the registration ID that parseRegistrationId cached, or null when the cache holds
     * none.
     */
    override fun getAppId(): String? {
        return registrationIdCache.get()
    }

    override suspend fun unregister(registrationId: String): Result<Unit> {
        return request(
            function = { notificationApi.deleteDevice(registrationId) },
            onSuccess = ::onDeviceUnregistered
        ).onFailure {
            // A failed delete still drops the cached ID, so locally the device counts as
            // unregistered either way.
            Logger.warn("Unable to deregister. Clearing cache.")
            registrationIdCache.clear()
        }
    }


    override suspend fun updateToken(
        registrationId: String,
        token: PushToken
    ): Result<Unit> {
        // The token's toString form is what the server receives, the same form register sends.
        val updateTokenModel = UpdatePushTokenModel(pushToken = token.toString())
        return request(
            function = { notificationApi.updatePushToken(registrationId, model = updateTokenModel) },
            onSuccess = ::onTokenUpdated
        )
    }

    override suspend fun register(
        registration: Registration
    ): Result<String> {
        val applicationId = registration.applicationId
        val pushToken = registration.pushToken.toString()
        val channel = registration.pushToken.channelName
        val identifier = registration.deviceId
        // Arguments are positional, so their order must match the DeviceRegistrationModel
        // constructor: token, device ID, channel, application ID.
        val deviceRegistration = DeviceRegistrationModel(pushToken, identifier, channel, applicationId)
        Logger.debug("Register for device identifier: ${deviceRegistration.deviceId}")
        return request(
            function = { notificationApi.registerDevice(deviceRegistration) },
            onSuccess = ::extractRegistrationId
        )
    }

    // Runs the call and maps any failure to a RegistrationError.
    private suspend fun <ResponseT, ResultT> request(
        function: suspend () -> ResponseT,
        onSuccess: (response: ResponseT) -> ResultT
    ): Result<ResultT> {
        return makeNetworkRequest(function, ::toRegistrationError, onSuccess)
    }

    private fun extractRegistrationId(response: PushRegistrationResponse): String {
        return parseRegistrationId(response)
    }

    private fun onDeviceUnregistered(response: PushGenericResponse) {
        Logger.debug("Did unregister device")
        registrationIdCache.clear()
    }

    private fun onTokenUpdated(response: PushGenericResponse) {
        Logger.debug("Successfully updated token")
    }

    /**
     * Keeps the original exception as the cause so callers can still inspect it.
     */
    private fun toRegistrationError(error: Exception): Exception =
        RegistrationError(cause = error)

    private fun parseRegistrationId(response: PushRegistrationResponse): String {
        Logger.debug("Received registration response status: ${response.status}")
        val registrationId = response.data?.registrationId
        // Rejects a missing data block, a null ID, and empty or whitespace-only IDs; nothing is
        // cached in those cases.
        if (registrationId.isNullOrBlank()) {
            throw DataOperationError(message = "No registration ID received")
        }

        // The blank check above means data and registrationId are both non-null here; the ID is
        // cached before it is returned so getAppId can read it.
        return response.data!!.registrationId!!.also {
            registrationIdCache.set(it)
        }
    }
}
