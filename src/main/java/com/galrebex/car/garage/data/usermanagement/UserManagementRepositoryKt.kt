package com.galrebex.car.garage.data.usermanagement

import app.information.VehicleInformationService
import com.galrebex.car.information.domain.entity.CarInformation2

/**
 * Factory method for [VehicleInformationService].
 */
internal fun VehicleInformationService.Companion.createUserManagementRepository(
    grpc: GrpcCarUserManagementInvocations,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation2> ,
): VehicleInformationService = UserManagementRepositoryImpl(
    grpc,
    getCarInformationUseCase
)
