/*
 * Constructs CalculateDistanceOutsideZoneUseCase directly. Koin resolves both constructor
 * arguments from the scope by their parameter types, so each type needs a registered definition.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.CalculateDistanceOutsideZoneUseCase

internal val CalculateDistanceOutsideZoneUseCaseFactory: Definition<CalculateDistanceOutsideZoneUseCase> =
    {
        CalculateDistanceOutsideZoneUseCase(
            feature = get(),
            luxeAppointmentCache = get(),
        )
    }
