/*
 * Registers a device for push notifications through the notification API and keeps the
 * registration ID that comes back in a cache. create, update and delete each build a request
 * model, run the API call through request and apply a success handler to the response. create
 * stores the ID the server returns, and getRegistrationId later reads it back from the cache
 * without a network call. update and delete take that ID as input, and delete empties the cache
 * whether the unregister call succeeds or fails.
 */
package com.galrebex.push.internal.dataaccess.repositories

import api.NotificationApi
import cache.RegistrationIdCache
import com.galrebex.push.core.error.DataOperationError
import com.galrebex.push.core.error.RegistrationError
import com.galrebex.push.core.model.PushToken
import com.galrebex.push.internal.dataaccess.network.model.DeviceRegistrationModel
import com.galrebex.push.internal.dataaccess.network.model.PushRegistrationResponse
import com.galrebex.push.internal.dataaccess.network.model.UpdatePushTokenModel
import logging.PushLogger
import registration.PushRegistration
import repository.PushRegistrationRepository

internal class PushRegistrationRepositoryImpl(
    private val notificationApi: NotificationApi,
    private val registrationIdCache: RegistrationIdCache<String>
) : PushRegistrationRepository {

    /**
     * The platform is used twice, once as a string and once for its channel name; the returned
     * Result carries the ID that storeRegistrationId pulled from the response and cached.
     */
    override suspend fun create(registration: PushRegistration): Result<String> {
        val deviceIdentifier = registration.deviceId
        val model = DeviceRegistrationModel(
            platform = registration.platform.toString(),
            appId = registration.appId,
            channelId = registration.platform.channelName,
            deviceId = deviceIdentifier
        )

        PushLogger.debug("Register for device identifier: ${model.deviceId}")

        return request(
            block = {
                notificationApi.registerDevice(model)
            },
            onSuccess = ::storeRegistrationId
        )
    }

    /**
     * Sends the token's string form for the given registration and leaves the cache untouched.
     */
    override suspend fun update(registrationId: String, token: PushToken): Result<Unit> {
        val model = UpdatePushTokenModel(token.toString())

        return request(
            block = {
                notificationApi.updatePushToken(registrationId, model)
            },
            onSuccess = {
                PushLogger.debug("Successfully updated token")
            }
        )
    }

    override fun getRegistrationId(): String? = registrationIdCache.get()

    override suspend fun delete(registrationId: String): Result<Unit> {
        return request(
            block = {
                notificationApi.unregisterDevice(registrationId)
            },
            onSuccess = {
                PushLogger.debug("Did unregister device")

                registrationIdCache.clear()
            }
        ).also {
            // The failure path clears the cache too, so the old ID is not kept after an unregister
            // attempt.
            if (it.exceptionOrNull() != null) {
                PushLogger.error("Unable to deregister. Clearing cache.")

                registrationIdCache.clear()
            }
        }
    }

    private fun storeRegistrationId(response: PushRegistrationResponse): String {
        PushLogger.debug("Received registration response status: ${response.status}")

        val registrationId = response.data?.registrationId

        // A missing data block, a null ID and an empty or whitespace-only ID are all rejected, so
        // only a non-blank value ever reaches the cache.
        if (registrationId.isNullOrBlank()) {
            throw DataOperationError("No registration ID received")
        }

        // The ID is cached before it is returned, so getRegistrationId sees it as soon as create
        // completes.
        registrationIdCache.set(registrationId)

        return registrationId
    }

    // Runs the network call and wraps any failure in a RegistrationError.
    private suspend fun <ResponseT, ResultT> request(
        block: suspend () -> ResponseT,
        onSuccess: (ResponseT) -> ResultT,
    ): Result<ResultT> = makeNetworkRequest(
        transformError = { RegistrationError(cause = it) },
        block = block,
        onSuccess = onSuccess
    )
}
