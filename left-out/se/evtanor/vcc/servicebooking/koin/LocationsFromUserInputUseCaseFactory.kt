/*
 * Builds a LocationsFromUserInputUseCase from a single positional get. Its lookup type is inferred
 * from the builder's only argument, so changing that parameter changes the lookup.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.LocationsFromUserInputUseCase
import se.evtanor.vcc.servicebooking.usecase.buildLocationsFromUserInputUseCase

internal val LocationsFromUserInputUseCaseFactory: Definition<LocationsFromUserInputUseCase> =
    {
        LocationsFromUserInputUseCase.buildLocationsFromUserInputUseCase(get())
    }
