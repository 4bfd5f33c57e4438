/*
 * Koin definition that builds a SaveSelectedServicesUseCase through its companion factory, giving
 * it the cache the calling scope resolves by type; no parameters are read.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createSaveSelectedServicesUseCase

internal val saveSelectedServicesUseCaseDefinition: Scope.(ParametersHolder) -> SaveSelectedServicesUseCase =
    { SaveSelectedServicesUseCase.createSaveSelectedServicesUseCase(cache = get()) }
