/*
 * Constructs FetchLocationCoordinatesUseCase. Its geocodingBusUseCase dependency is looked up in
 * the Koin scope when this definition runs.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.FetchLocationCoordinatesUseCase

internal val FetchLocationCoordinatesUseCaseFactory: Definition<FetchLocationCoordinatesUseCase> =
    {
        FetchLocationCoordinatesUseCase(
            geocodingBusUseCase = get(),
        )
    }
