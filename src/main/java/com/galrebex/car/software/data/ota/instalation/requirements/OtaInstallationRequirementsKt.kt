/*
 * Companion factory that hides GetOtaInstallationRequirementsImpl behind
 * ObserveInstallationRequirements, forwarding the car information repository, departure-times use
 * case, exterior-status lambda and car state use case unchanged.
 */
package com.galrebex.car.software.data.ota.instalation.requirements

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import kotlinx.coroutines.flow.Flow
import ota.ObserveInstallationRequirements
import vehicle.status.ZalriNia2 as ExteriorStatus

fun ObserveInstallationRequirements.Companion.createOtaInstallationRequirements(
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    getChargeStatusUseCase: GetDepartureTimesUseCase,
    getCarZalriNiaUseCase: (vin: String) -> Flow<ExteriorStatus>,
    getCarStateUseCase: GetCarStateUseCase
): ObserveInstallationRequirements {
    // The lambda is passed as is; it is called with the VIN's string value each time a
    // requirements flow is built.
    return GetOtaInstallationRequirementsImpl(
        getCarInformationFlowUseCase = getCarInformationFlowUseCase,
        getChargeStatusUseCase = getChargeStatusUseCase,
        getCarZalriNiaUseCase = getCarZalriNiaUseCase,
        getCarStateUseCase = getCarStateUseCase
    )
}
