/*
 * Keeps a device's push registration on a backend in step with the current push token, storing the
 * device identifier and registration id in SharedPreferences. registerDevice updates the token on
 * a stored registration or creates a new one. If the update throws, it falls back to a fresh
 * registration. unregisterDevice and clearRegistration remove both stored values, so the next
 * registration starts with a new random device identifier.
 */
package com.galrebex.push.registration

import android.content.SharedPreferences
import androidx.core.content.edit
import com.galrebex.logging.domain.Categories
import com.galrebex.push.registration.generated.apis.DevicesApi
import com.galrebex.push.registration.generated.models.DeviceRegistrationModel
import com.galrebex.push.registration.generated.models.PushTokenUpdateModel
import logging.Logger
import java.util.UUID

class VccPushRegistrationService(
    internal val pushApplicationId : String,
    private val sharedPreferences : SharedPreferences,
    private val devicesApi : DevicesApi
) {
    /**
     * Read from preferences on every access, with no cached copy, so it reflects the latest write
     * or removal.
     */
    val deviceIdentifier : String?
        get() = sharedPreferences.getString(DEVICE_IDENTIFIER_ID, null)

    val pushRegistrationId : String?
        get() = sharedPreferences.getString(PushRegistrationIdKey, null)

    /**
     * Device registration or token refresh
     */
    suspend fun registerDevice(pushToken : String) {
        val existingRegistrationId = pushRegistrationId

        // A missing registration id goes straight to registerNewDevice, which reuses the stored
        // device identifier if one exists.
        if (existingRegistrationId == null) {
            // No registration exists - create new device
            registerNewDevice(pushToken)
            return
        }

        try {
            // Update existing registration with new push token
            Logger.info(
                "VCCPush: updating push token for existing registration ID: " +
                    "$existingRegistrationId with token: $pushToken",
                Categories.Product.AppCommunication
            )

            devicesApi.updatePushToken(
                existingRegistrationId,
                PushTokenUpdateModel(pushToken = pushToken)
            )

            Logger.info("VCCPush: Push token updated successfully!", Categories.Product.AppCommunication)
        } catch (e : Exception) {
            // Update failed - clear and register fresh
            Logger.error(
                "VCCPush: Failed to update push token, registering new device",
                e,
                Categories.Product.AppCommunication
            )
            // Removing both keys before re-registering makes registerNewDevice generate a new UUID
            // instead of reusing the old identifier. Exceptions from this second registration are
            // not caught and reach the caller.
            clearRegistration()
            registerNewDevice(pushToken)
        }
    }

    private suspend fun registerNewDevice(pushToken : String) {
        // A random UUID is generated only when no identifier is stored. It is written before the
        // network call, so if registerDevice throws, the same identifier is sent again on the next
        // attempt.
        val deviceId =
            deviceIdentifier ?: run {
                UUID.randomUUID()
                    .toString()
            }

        // Save device identifier immediately
        sharedPreferences.edit { putString(DEVICE_IDENTIFIER_ID, deviceId) }

        Logger.info(
            "VCCPush: registering new device with token: $pushToken, appId: $pushApplicationId deviceId: $deviceId",
            Categories.Product.AppCommunication
        )

        val request =
            DeviceRegistrationModel(
                appId = pushApplicationId,
                pushToken = pushToken,
                pushChannel = DeviceRegistrationModel.PushChannel.fcm,
                deviceId = deviceId
            )

        // Any exception here propagates. The registration id is stored only after a successful
        // response, so a failure leaves pushRegistrationId null and the next registerDevice call
        // takes the new-device path again.
        val response = devicesApi.registerDevice(request)
        val newRegistrationId = response.data.registrationId

        Logger.info(
            "VCCPush: Device registered with new registration ID: $newRegistrationId",
            Categories.Product.AppCommunication
        )
        sharedPreferences.edit {
            putString(PushRegistrationIdKey, newRegistrationId)
        }
    }

    suspend fun unregisterDevice() {
        val registrationId = pushRegistrationId

        if (registrationId == null) {
            Logger.info(
                "VCCPush: No local registration found, no need to unregister",
                Categories.Product.AppCommunication
            )
            return
        }

        // Local state is cleared before the backend call. If that call throws, the registration id
        // is already gone, and a later call returns early without contacting the backend.
        Logger.info(
            "VCCPush: Unregistering device with registration ID: $registrationId",
            Categories.Product.AppCommunication
        )

        // Clear locally
        clearRegistration()

        // Tell backend
        devicesApi.unregisterDevice(registrationId)

        Logger.info("VCCPush: Device unregistered successfully", Categories.Product.AppCommunication)
    }

    /**
     * Both keys are removed in a single edit, which the androidx edit extension applies
     * asynchronously by default.
     */
    fun clearRegistration() {
        sharedPreferences.edit {
            remove(PushRegistrationIdKey)
            remove(DEVICE_IDENTIFIER_ID)
        }
    }

    companion object {
        /**
         * Changing these key names would leave values already stored under the old names unread.
         */
        private const val DEVICE_IDENTIFIER_ID = "DEVICE_IDENTIFIER_ID"
        private const val PushRegistrationIdKey = "PushRegistrationIdKey"
    }
}
