/*
 * Builds a SearchDealersUseCase and supplies the luxeAppointmentCache resolved from the Koin scope
 * by the builder parameter's type.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.SearchDealersUseCase
import se.evtanor.vcc.servicebooking.usecase.buildSearchDealersUseCase

internal val SearchDealersUseCaseFactory: Definition<SearchDealersUseCase> =
    {
        SearchDealersUseCase.buildSearchDealersUseCase(
            luxeAppointmentCache = get(),
        )
    }
