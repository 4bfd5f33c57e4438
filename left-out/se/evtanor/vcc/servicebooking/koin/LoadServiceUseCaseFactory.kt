/*
 * Builds a LoadServiceUseCase and passes it the appointmentCreationCache from the Koin scope. The
 * lookup type is inferred from the builder's parameter.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.LoadServiceUseCase
import se.evtanor.vcc.servicebooking.usecase.buildLoadServiceUseCase

internal val LoadServiceUseCaseFactory: Definition<LoadServiceUseCase> =
    {
        LoadServiceUseCase.buildLoadServiceUseCase(
            appointmentCreationCache = get(),
        )
    }
