/*
 * Builds the NavigationUseCase with a top-level builder function rather than a companion
 * extension, passing one dependency resolved by inferred type.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.NavigationUseCase
import se.evtanor.vcc.servicebooking.usecase.buildNavigationUseCase

internal val NavigationUseCaseFactory: Definition<NavigationUseCase> =
    {
        buildNavigationUseCase(get())
    }
