/*
 * Companion extension factory that wraps the given gRPC invocations in the internal repository
 * implementation, keeping the concrete class hidden.
 */
package com.galrebex.car.garage.data.carpreferences

import vehicle.VehicleInfoRepository as CarPreferencesRepository
import com.galrebex.car.garage.data.usermanagement.GrpcCarUserManagementInvocations

internal fun CarPreferencesRepository.Companion.createCarPreferencesRepository(
    grpc: GrpcCarUserManagementInvocations,
): CarPreferencesRepository =
    CarPreferencesRepositoryImpl(
        grpc = grpc,
    )
