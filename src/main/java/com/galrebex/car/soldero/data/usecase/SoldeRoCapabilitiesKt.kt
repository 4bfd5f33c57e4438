/*
 * Wires a suspend car-information lookup keyed by a String and a RemoteControlMapper into
 * SoldeRoCapabilitiesUseCaseImpl, returned as SoldeRoInfoUseCase.
 */
package com.galrebex.car.soldero.data.usecase

import com.galrebex.car.soldero.domain.usecase.SoldeRoInfoUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import remotecontrol.RemoteControlMapper

fun SoldeRoInfoUseCase.Companion.createSoldeRoCapabilities(
    getCarInformationUseCase: suspend (
        String,
    ) -> Result<CarInformation>,
    mapper: RemoteControlMapper,
): SoldeRoInfoUseCase {
    return SoldeRoCapabilitiesUseCaseImpl(
        getCarInformationUseCase = getCarInformationUseCase,
        mapper = mapper,
    )
}
