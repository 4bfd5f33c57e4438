package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.LocationsFromUserInputUseCase
import se.evtanor.vcc.servicebooking.usecase.build

/**
 * The bus adapter is resolved by type on each lookup.
 */
internal val locationsFromUserInputUseCaseDefinition: Scope.(ParametersHolder) -> LocationsFromUserInputUseCase =
    { LocationsFromUserInputUseCase.build(coreModuleBusAdapter = get()) }
