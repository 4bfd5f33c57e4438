/*
 * Implements the nickname lookup over gRPC. Each call asks for a preferences stub, requests the
 * VIN's preferences and returns only their nickname.
 */
package com.galrebex.usecase

import com.galrebex.conncar.mdapi.CarPreferencesGrpcKt
import com.galrebex.conncar.mdapi.getPreferencesRequest

fun GetCarNicknameUseCase.Companion.getCarPreferencesUseCase(
    carUserPreferencesGrpc: suspend () -> Result<CarPreferencesGrpcKt.CarPreferencesCoroutineStub>
): GetCarNicknameUseCase = object : GetCarNicknameUseCase {
    override suspend fun invoke(vin: String) = runCatching {
        // getOrThrow rethrows a failed stub lookup, so runCatching returns it as this call's
        // failure.
        carUserPreferencesGrpc().getOrThrow()
            .getPreferences(
                getPreferencesRequest {
                    this.vin = vin
                },
            )
            .preferences
            .nickname
    }
}
