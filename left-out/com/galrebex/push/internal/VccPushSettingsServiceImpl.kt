/*
 * Reads and updates push settings for the current registration, looking up the registration ID
 * first and failing with RegistrationNotFoundError when there is none. A repository failure is
 * replaced by a PushSettingsError with a fixed message, and the original error is not kept as its
 * cause.
 */
package com.galrebex.push.internal

import api.PushSettingsService
import com.galrebex.push.PushSettings
import com.galrebex.push.core.error.PushSettingsError
import com.galrebex.push.core.error.RegistrationNotFoundError
import repository.PushRegistrationRepository
import repository.PushSettingsRepository

class VccPushSettingsServiceImpl(
    private val pushSettingsRepository: PushSettingsRepository,
    private val pushRegistrationRepository: PushRegistrationRepository
) : PushSettingsService {
    override suspend fun getSettings(): Result<PushSettings?> {
        return pushRegistrationRepository.getRegistrationId()?.let { registrationId ->
            pushSettingsRepository.getSettings(registrationId)
                .onFailure {
                    // This return leaves getSettings at once, so the map below runs only on
                    // success, and a successful null settings value passes through unchanged.
                    return Result.failure(PushSettingsError("Unable to retrieve push settings"))
                }
                .map {
                    return Result.success(it)
                }
        } ?: run {
            return Result.failure(RegistrationNotFoundError())
        }
    }

    override suspend fun update(pushSettings: PushSettings): Result<Unit> {
        return pushRegistrationRepository.getRegistrationId()?.let { registrationId ->
            pushSettingsRepository.update(registrationId, pushSettings)
                .onFailure {
                    // As in getSettings, this early return turns any update failure into a
                    // PushSettingsError.
                    return Result.failure(PushSettingsError("Unable to update push settings"))
                }.map {
                    return Result.success(it)
                }
        } ?: run {
            return Result.failure(RegistrationNotFoundError())
        }
    }
}
