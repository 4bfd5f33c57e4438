/*
 * Builds a SaveUserSelectedTimeSlotUseCase from the time package through its companion builder.
 * Its single dependency is resolved by the type inferred from the builder parameter.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.time.SaveUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.time.buildSaveUserSelectedTimeSlotUseCase

internal val SaveUserSelectedTimeSlotUseCaseFactory: Definition<SaveUserSelectedTimeSlotUseCase> =
    {
        SaveUserSelectedTimeSlotUseCase.buildSaveUserSelectedTimeSlotUseCase(get())
    }
