/*
 * Reads and updates push settings for the current registration, keyed by the app ID from the
 * registration API. Both methods fail at once with RegistrationNotFoundError when no app ID is
 * stored. Otherwise any API failure becomes a PushSettingsError with a fixed message, and a
 * success is passed through unchanged.
 */
package com.galrebex.push.registration.internal

import app.push2.PushSettingsStore
import push.registration2.PushRegistrationApi
import push.registration2.PushSettingsApi
import com.galrebex.push.registration.PushSettings
import com.galrebex.push.registration.core.error.PushSettingsError
import com.galrebex.push.registration.core.error.RegistrationNotFoundError

class VccPushSettingsServiceImpl(
    val pushSettingsRepository: PushSettingsApi,
    val pushRegistrationRepository: PushRegistrationApi,
) : PushSettingsStore {
    override suspend fun getPushSettings(): Result<PushSettings> {
        // This elvis return skips the settings call entirely when nothing is registered.
        val registrationId = pushRegistrationRepository.getAppId() ?: return Result.failure(RegistrationNotFoundError())
        val result = pushSettingsRepository.getSettings(registrationId)

        return if (result.isFailure) {
            Result.failure(PushSettingsError("Unable to retrieve push settings"))
        } else {
            result
        }
    }

    override suspend fun updatePushSettings(pushSettings: PushSettings): Result<Unit> {
        val registrationId = pushRegistrationRepository.getAppId() ?: return Result.failure(RegistrationNotFoundError())
        // The app ID is read on each call, so updates always target whatever registration is
        // stored at that moment.
        val result = pushSettingsRepository.updateSettings(registrationId, pushSettings)
        return if (result.isFailure) {
            Result.failure(PushSettingsError("Unable to update push settings"))
        } else {
            result
        }
    }
}
