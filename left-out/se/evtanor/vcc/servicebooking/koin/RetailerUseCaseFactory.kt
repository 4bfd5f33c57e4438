/*
 * Builds the RetailerUseCase with a top-level builder function, passing one dependency that Koin
 * resolves by the inferred parameter type.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.RetailerUseCase
import se.evtanor.vcc.servicebooking.usecase.buildRetailerUseCase

internal val RetailerUseCaseFactory: Definition<RetailerUseCase> =
    {
        buildRetailerUseCase(get())
    }
