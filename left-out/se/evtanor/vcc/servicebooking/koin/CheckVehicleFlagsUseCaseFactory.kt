/*
 * Supplies Koin with a recipe for CheckVehicleFlagsUseCase; the VehicleFlagsRepository is looked
 * up with get when Koin runs the lambda and handed over as checkVehicleFlagsRepository.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import se.evtanor.vcc.servicebooking.datamanager.VehicleFlagsRepository
import se.evtanor.vcc.servicebooking.usecase.CheckVehicleFlagsUseCase
import se.evtanor.vcc.servicebooking.usecase.buildCheckVehicleFlagsUseCase

internal val CheckVehicleFlagsUseCaseFactory: Definition<CheckVehicleFlagsUseCase> = {
    CheckVehicleFlagsUseCase.buildCheckVehicleFlagsUseCase(checkVehicleFlagsRepository = get<VehicleFlagsRepository>())
}
