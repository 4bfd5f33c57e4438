/*
 * Registers and unregisters this device's push token with a device token API and maps each
 * response to a Result. Register remembers its token, and unregister sends that remembered token.
 * Unregister therefore acts on the token from the latest register call on this same instance.
 */
package com.galrebex.communication.token.data.repository

import com.galrebex.communication.api.common.request.AppCommunicationRequestBuilder
import app.devicetoken.api.DeviceTokenApi
import app.logging.error
import app.logging.info
import app.pushnotification.PushTokenRegistrar

internal class DeviceTokenRegistrationRepositoryImpl(
    private val api: DeviceTokenApi,
    private val requestBuilder: AppCommunicationRequestBuilder,
) : PushTokenRegistrar {
    /**
     * Set at the start of each register call, before the request, so it changes even when
     * registration fails.
     */
    private var lastPushToken: String = ""

    override suspend fun unregister(): Result<Unit> = try {
        val body = requestBuilder.createUnregisterTokenBody(lastPushToken)
        val response = api.disableDevice(body)

        // A thrown error or any code other than Success yields a failure. Listed error codes are
        // logged, and unlisted codes log nothing.
        when (response.code) {
            "Success" -> {
                info("DeviceRegistrationRepositoryImpl", "Unregistering device with Iterable successful")
            }

            "BadParams" -> error("DeviceRegistrationRepositoryImpl", "Unable to unregister device: ${response.msg}")
            "BadJsonBody" -> error("DeviceRegistrationRepositoryImpl", "Unable to unregister device: ${response.msg}")
        }

        if (response.code == "Success") {
            Result.success(Unit)
        } else {
            Result.failure(IllegalStateException("Unable to unregister device: ${response.code} ${response.msg}"))
        }
    } catch (e: Throwable) {
        // Any thrown error is printed and logged, then returned as a failure instead of being
        // rethrown.
        e.printStackTrace()
        error("DeviceRegistrationRepositoryImpl", "unregisterDeviceToken failed: $e")
        Result.failure(e)
    }

    override suspend fun register(pushToken: String): Result<Unit> = try {
        lastPushToken = pushToken
        val body = requestBuilder.createRegisterTokenBody(pushToken = pushToken)
        val response = api.registerDevice(body)

        // This follows the same code handling as unregister: only Success gives a successful
        // Result.
        when (response.code) {
            "Success" -> {
                info("DeviceRegistrationRepositoryImpl", "Device registration with Iterable successful")
            }

            "BadParams" -> error("DeviceRegistrationRepositoryImpl", "Unable to register device: ${response.msg}")
            "BadJsonBody" -> error("DeviceRegistrationRepositoryImpl", "Unable to register device: ${response.msg}")
        }

        if (response.code == "Success") {
            Result.success(Unit)
        } else {
            // The failure message carries both the response code and msg, for example "Unable to
            // register device: BadParams" followed by the msg.
            Result.failure(IllegalStateException("Unable to register device: ${response.code} ${response.msg}"))
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        error("DeviceRegistrationRepositoryImpl", "registerDeviceToken failed: $e")
        Result.failure(e)
    }
}
