package com.galrebex.car.garage.data.carpreferences

import com.galrebex.car.garage.data.carpreferences.CarPreferencesRepository
import carpreferencesmodel.CarPreferences
import com.galrebex.car.garage.data.usermanagement.GrpcCarUserManagementInvocations

/**
 * Every call forwards to the gRPC invocations and returns their Result, failures included,
 * unchanged.
 */
internal class CarPreferencesRepositoryImpl(
    private val grpc: GrpcCarUserManagementInvocations,
) : CarPreferencesRepository {

    override suspend fun getPreferences(
        vin: String,
    ): kotlin.Result<CarPreferences> {
        return grpc.getCarPreferences(vin)
    }

    override suspend fun updatePreferences(
        vin: String,
        nickname: String,
    ): kotlin.Result<Unit> {
        return grpc.updateCarPreferences(vin, nickname)
    }
}
