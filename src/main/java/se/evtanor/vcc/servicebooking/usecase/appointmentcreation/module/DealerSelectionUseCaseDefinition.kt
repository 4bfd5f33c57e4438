/*
 * Koin definition returning a DealerSelectionUseCase whose cache dependency is looked up by type
 * in the scope when the definition runs; parameters are ignored.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.DealerSelectionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createDealerSelectionUseCase

internal val dealerSelectionUseCaseDefinition: Scope.(ParametersHolder) -> DealerSelectionUseCase =
    { DealerSelectionUseCase.createDealerSelectionUseCase(cache = get()) }
