/*
 * Koin definition that creates a CarSelectionUseCase through its companion factory, supplying the
 * cache that the calling scope resolves by type.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CarSelectionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createCarSelectionUseCase

internal val carSelectionUseCaseDefinition: Scope.(ParametersHolder) -> CarSelectionUseCase =
    { CarSelectionUseCase.createCarSelectionUseCase(cache = get()) }
