/*
 * Updates a car's nickname over gRPC. Each call obtains the preferences stub and sends an update
 * request holding the VIN and a Preferences built with only the nickname set. A failure to get the
 * stub or a failed call comes back as a failed Result.
 */
package com.galrebex.usecase

import com.galrebex.conncar.mdapi.CarPreferencesGrpcKt
import com.galrebex.conncar.mdapi.Preferences
import com.galrebex.conncar.mdapi.UpdatePreferencesRequest

interface SetCarPreferencesUseCase {

    /**
     * On success the value is the raw update response typed as Any, so callers can only check
     * success or failure.
     */
    suspend operator fun invoke(vin: String, nickname: String): Result<Any>

    companion object
}

fun SetCarPreferencesUseCase.Companion.setCarPreferencesUseCase(
    carUserPreferencesGrpc: suspend () -> Result<CarPreferencesGrpcKt.CarPreferencesCoroutineStub>
): SetCarPreferencesUseCase = object : SetCarPreferencesUseCase {
    override suspend fun invoke(vin: String, nickname: String) =
        kotlin.runCatching {
            // getOrThrow rethrows a failed stub lookup, so no request is sent and runCatching
            // returns that failure.
            carUserPreferencesGrpc().getOrThrow()
                .updatePreferences(
                    UpdatePreferencesRequest.newBuilder()
                        .setVin(vin)
                        .setPreferences(Preferences.newBuilder().setNickname(nickname).build())
                        .build()
                )
        }
}
