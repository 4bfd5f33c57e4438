/*
 * Reads and writes a device's push settings through the same remote API, keyed by the registration
 * ID. Both calls go straight to makeNetworkRequest, and unlike the registration repository they
 * pass no error mapper. Settings travel as the raw data payload in both directions.
 */
package com.galrebex.push.registration.internal.dataaccess.repositories

import app.pushregistration.PushRegistrationApi
import com.galrebex.push.registration.PushSettings
import com.galrebex.push.registration.internal.dataaccess.network.model.PushGenericResponse
import com.galrebex.push.registration.internal.dataaccess.network.model.PushSettingsResponse
import com.galrebex.push.registration.internal.dataaccess.network.model.UpdatePushSettingsModel
import logging.Logger
import push.registration2.PushSettingsApi as PushSettingsApi2

internal class PushSettingsRepositoryImpl(
    private val notificationApi: PushRegistrationApi
): PushSettingsApi2 {

    override suspend fun getSettings(registrationId: String): Result<PushSettings> {
        return makeNetworkRequest(
            request = { notificationApi.getPushSettings(registrationId) },
            onSuccess = ::toPushSettings
        )
    }

    /**
     * Only pushSettings.data is sent; the reply carries no settings and is only logged.
     */
    override suspend fun updateSettings(registrationId: String, pushSettings: PushSettings): Result<Unit> {
        return makeNetworkRequest(
            request = {
                notificationApi.updatePushSettings(registrationId, UpdatePushSettingsModel(pushSettings.data))
            },
            onSuccess = ::onSettingsUpdated
        )
    }

    private fun onSettingsUpdated(response: PushGenericResponse) {
        Logger.debug("settings updated.")
    }

    /**
     * Builds PushSettings from response.data alone, the same field updateSettings sends.
     */
    private fun toPushSettings(response: PushSettingsResponse): PushSettings {
        Logger.debug("Did receive push settings")
        return PushSettings(data = response.data)
    }
}
