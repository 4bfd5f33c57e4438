/*
 * Reads and writes a registration's push settings through NotificationApi and returns each outcome
 * as a Kotlin Result. Both methods pass makeNetworkRequest a lambda that makes the call and a
 * handler that turns the response body into the Result's value.
 */
package com.galrebex.push.internal.dataaccess.repositories

import com.galrebex.push.PushSettings
import com.galrebex.push.internal.dataaccess.network.model.PushGenericResponse
import com.galrebex.push.internal.dataaccess.network.model.PushSettingsResponse
import com.galrebex.push.internal.dataaccess.network.model.UpdatePushSettingsModel
import repository.PushSettingsRepository
import kotlin.Result
import api.NotificationApi
import logging.PushLogger

internal class PushSettingsRepositoryImpl(private val notificationApi: NotificationApi) : PushSettingsRepository {

    /**
     * The handler logs, then builds PushSettings directly from the response's data field.
     */
    override suspend fun retrieveBy(registrationId: String): Result<PushSettings> {
        return makeNetworkRequest(
            request = { notificationApi.getPushSettings(registrationId) },
            onHttpResponse = { response: PushSettingsResponse ->
                PushLogger.d("Did receive push settings")
                PushSettings(response.data)
            }
        )
    }

    /**
     * The settings' data is copied into UpdatePushSettingsModel to form the request body. The
     * handler ignores the PushGenericResponse it receives, so the returned Result carries Unit.
     */
    override suspend fun update(registrationId: String, pushSettings: PushSettings): Result<Unit> {
        return makeNetworkRequest(
            request = {
                notificationApi.updatePushSettings(
                    registrationId,
                    UpdatePushSettingsModel(pushSettings.data)
                )
            },
            onHttpResponse = { _: PushGenericResponse ->
                PushLogger.d("settings updated.")
            }
        )
    }

}
