/*
 * Implements the car preferences repository by forwarding each call unchanged to the gRPC
 * user-management invocations and returning their Result as is.
 */
package com.galrebex.car.garage.data.carpreferences

import vehicle.VehicleInfoRepository as CarPreferencesRepository
import vehicle.VehicleInfo as CarPreferences
import com.galrebex.car.garage.data.usermanagement.GrpcCarUserManagementInvocations

internal class CarPreferencesRepositoryImpl(
    private val grpc: GrpcCarUserManagementInvocations,
) : CarPreferencesRepository {

    override suspend fun fetchVehicleInfo(
        vin: String,
    ): kotlin.Result<CarPreferences> {
        return grpc.getCarPreferences(vin)
    }

    override suspend fun updateNickname(
        vin: String,
        nickname: String,
    ): kotlin.Result<Unit> {
        // The nickname is passed straight through, with no validation or trimming here.
        return grpc.updateCarPreferences(vin, nickname)
    }
}
