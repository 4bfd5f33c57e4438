package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.LocationsFromUserInputUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.buildLocationsFromUserInputUseCase

/**
 * Uses a build-prefixed companion function, unlike its siblings. busAdapter is resolved by type on
 * each lookup.
 */
internal val locationsFromUserInputUseCaseDefinition: Scope.(ParametersHolder) -> LocationsFromUserInputUseCase =
    { LocationsFromUserInputUseCase.buildLocationsFromUserInputUseCase(busAdapter = get()) }
