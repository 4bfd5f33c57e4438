/*
 * Koin definition that builds a GetUserMessageUseCase from the cache resolved by type out of the
 * calling scope, using the use case's companion factory.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.GetUserMessageUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createGetUserMessageUseCase

internal val getUserMessageUseCaseDefinition: Scope.(ParametersHolder) -> GetUserMessageUseCase =
    { GetUserMessageUseCase.createGetUserMessageUseCase(cache = get()) }
