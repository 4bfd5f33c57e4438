/*
 * Registers, re-registers and removes this app's push registration, and returns Result values
 * instead of throwing. registerToken reads the stored device ID and push token from local storage
 * and the app ID from the registration API. It then takes one of three paths: a first registration
 * when no app ID exists, an in-place token update when the stored device ID equals the stored push
 * token, or an unregister followed by a fresh registration otherwise. createRegistration stores
 * the device ID only after the API accepts a registration, so a failed registration leaves the
 * stored ID as it was.
 */
package com.galrebex.push.registration.internal

import app.push2.PushTokenRegistry
import push.registration.Registration
import push.registration.RegistrationSource
import push.registration2.PushLocalStorage
import push.registration2.PushRegistrationApi
import com.galrebex.push.registration.core.error.DeregistrationError
import com.galrebex.push.registration.core.error.DeviceIdRegistrationUpdateError
import com.galrebex.push.registration.core.error.PushTokenUpdateError
import com.galrebex.push.registration.core.error.RegistrationError
import com.galrebex.push.registration.core.model.PushToken
import util.Logger2

class VccPushRegistrationServiceImpl(
    val pushRegistrationRepository: PushRegistrationApi,
    val pushDeviceIdRepository: PushLocalStorage,
    val clientConfiguration: RegistrationSource,
) : PushTokenRegistry {
    override suspend fun registerToken(token: PushToken): Result<Unit> {
        val deviceId = pushDeviceIdRepository.getDeviceId()
        // True only when the stored device ID and the stored push token are equal; this flag alone
        // chooses between an update and a re-registration.
        val fcmMatchesDeviceId = deviceId == pushDeviceIdRepository.getPushToken()
        val registrationId = pushRegistrationRepository.getAppId()
        val newRegistration =
            Registration(
                token,
                deviceId,
                clientConfiguration.applicationId,
            )

        return if (registrationId == null) {
            Logger2.debug(message = "no registration exists. Registering for the first time.")
            createRegistration(newRegistration, deviceId)
        } else {
            if (fcmMatchesDeviceId) {
                pushRegistrationRepository
                    .updateToken(registrationId, token)
                    .onFailure {
                        // This return exits registerToken, so the success below is reached only
                        // when the token update succeeded.
                        return Result.failure(
                            PushTokenUpdateError(cause = it),
                        )
                    }
                Result.success(Unit)
            } else {
                Logger2.debug(message = "Device ID has changed. Performing re-registration")

                // The device ID has changed, so start a new registration instead of updating the existing one
                unregisterToken().onFailure {
                    return Result.failure(
                        DeviceIdRegistrationUpdateError(cause = it),
                    )
                }
                // getOrThrow turns a failed Result into an exception that runCatching captures, so
                // the cause becomes the RegistrationError built by createRegistration.
                val reregistrationResult = runCatching { createRegistration(newRegistration, deviceId).getOrThrow() }
                if (reregistrationResult.isFailure) {
                    Result.failure(
                        DeviceIdRegistrationUpdateError(
                            cause = reregistrationResult.exceptionOrNull(),
                        ),
                    )
                } else {
                    Result.success(Unit)
                }
            }
        }
    }

    override suspend fun unregisterToken(): Result<Unit> {
        val registrationId = pushRegistrationRepository.getAppId()
        return if (registrationId == null) {
            // With no stored app ID there is nothing to remove, and this counts as success.
            Logger2.info(message = "Existing registration ID does not exist. Skipping unregister.")
            Result.success(Unit)
        } else {
            pushRegistrationRepository
                .unregister(registrationId)
                .onFailure {
                    // On success, the API's own Result is returned unchanged.
                    return Result.failure(
                        DeregistrationError(cause = it),
                    )
                }
        }
    }

    private suspend fun createRegistration(
        registration: Registration,
        deviceId: String,
    ): Result<Unit> {
        pushRegistrationRepository.register(registration)
            .onFailure {
                // This return exits createRegistration, so the onSuccess step and the device ID
                // save are skipped on failure.
                return Result.failure(RegistrationError(cause = it))
            }
            .onSuccess {
                Logger2.debug(message = "new registration created: $it")
                // The device ID is saved only after a successful register, so later calls compare
                // against the ID that was actually registered.
                pushDeviceIdRepository.setDeviceId(deviceId)
            }
        return Result.success(Unit)
    }
}
