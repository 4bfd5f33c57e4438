/*
 * Supplies Koin with a recipe for GetVehicleModelUseCase, passing the resolved DsbUserRepository
 * as its gateway, the same repository FetchPrimaryServicesUseCase receives.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.usecase.GetVehicleModelUseCase
import se.evtanor.vcc.servicebooking.usecase.buildGetVehicleModelUseCase

internal val GetVehicleModelUseCaseFactory: Definition<GetVehicleModelUseCase> = {
    GetVehicleModelUseCase.buildGetVehicleModelUseCase(gateway = get<DsbUserRepository>())
}
