/*
 * Koin definition that creates a NoteToDriverUseCase, passing the cache resolved from the calling
 * scope; the ParametersHolder argument is not used.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.NoteToDriverUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createNoteToDriverUseCase

internal val noteToDriverUseCaseDefinition: Scope.(ParametersHolder) -> NoteToDriverUseCase =
    { NoteToDriverUseCase.createNoteToDriverUseCase(cache = get()) }
