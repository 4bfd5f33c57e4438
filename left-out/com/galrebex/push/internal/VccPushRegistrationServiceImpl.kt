/*
 * Keeps the device's push registration in step with its token and device ID. Remote calls go
 * through the registration repository, and the last registered device ID is kept in the device-ID
 * repository. registerWith(token) takes one of three paths: update the token on an existing
 * registration, unregister and then register again when the device ID has changed, or register for
 * the first time.
 */
package com.galrebex.push.internal

import api.PushRegistrationService
import com.galrebex.push.core.error.DeregistrationError
import com.galrebex.push.core.error.DeviceIdRegistrationUpdateError
import com.galrebex.push.core.error.PushTokenUpdateError
import com.galrebex.push.core.error.RegistrationError
import com.galrebex.push.core.model.PushToken
import logging.PushLogger
import model.ClientConfiguration
import model.PushRegistration
import repository.PushDeviceIdRepository
import repository.PushRegistrationRepository

class VccPushRegistrationServiceImpl(
    private val pushRegistrationRepository: PushRegistrationRepository,
    private val pushDeviceIdRepository: PushDeviceIdRepository,
    private val clientConfiguration: ClientConfiguration
) : PushRegistrationService {
    override suspend fun unregister(): Result<Unit> {
        // The inner return exits unregister directly, so a failed deregistration comes back as a
        // DeregistrationError that wraps the repository error.
        return pushRegistrationRepository.getRegistrationId()?.let { registrationId ->
            return pushRegistrationRepository.deregister(registrationId).recoverCatching { error ->
                throw DeregistrationError(cause = error)
            }
        } ?: run {
            PushLogger.info("Existing registration ID does not exist. Skipping unregister.")
            // Having no registration to remove counts as success, so the device-ID-change path in
            // registerWith goes on to a fresh registration.
            return Result.success(Unit)
        }
    }

    override suspend fun registerWith(token: PushToken): Result<Unit> {
        val currentDeviceID = pushDeviceIdRepository.getDeviceId()
        // The freshly read ID is compared with the one saved at the last successful registration,
        // and any mismatch sends an existing registration down the re-registration path.
        val isDeviceIdChanged = pushDeviceIdRepository.getStoredDeviceId() != currentDeviceID
        val registrationId = pushRegistrationRepository.getRegistrationId()

        val registration = PushRegistration(
            token = token,
            deviceId = currentDeviceID,
            info = clientConfiguration.getConfig()
        )

        return registrationId?.let {
            if (!isDeviceIdChanged) {
                pushRegistrationRepository.updatePushToken(
                    registrationId = it,
                    token = token
                ).recoverCatching { error -> throw PushTokenUpdateError(cause = error) }
            } else {
                // handle DeviceId change
                PushLogger.debug("Device ID has changed. Performing re-registration")
                // Registration runs only if unregister succeeds, and any failure from either step
                // is wrapped again in DeviceIdRegistrationUpdateError.
                return unregister().mapCatching {
                    registerWith(
                        registration,
                        currentDeviceID
                    ).getOrThrow()
                }.recoverCatching { error -> throw DeviceIdRegistrationUpdateError(cause = error) }
            }
        } ?: run {
            PushLogger.debug("no registration exists. Registering for the first time.")
            registerWith(
                registration,
                currentDeviceID
            )
        }
    }

    private suspend fun registerWith(
        registration: PushRegistration,
        deviceId: String
    ): Result<Unit> {
        return pushRegistrationRepository.register(registration).map {
            PushLogger.debug("new registration created: $it")
            // This runs only after register succeeds, so a failed registration leaves the old
            // stored ID in place and the next call sees the change again.
            pushDeviceIdRepository.storeDeviceId(deviceId)
        }.recoverCatching { error ->
            throw RegistrationError(cause = error)
        }
    }
}
