/*
 * Supplies the cancel valet delivery use case to a Koin scope through the builder extension on its
 * companion, resolving both arguments from the scope in the order written.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.CancelValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.buildCancelValetDeliveryUseCase

internal object CancelValetDeliveryUseCaseFactory : (Scope, FactoryParameters) -> CancelValetDeliveryUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): CancelValetDeliveryUseCase {
        return CancelValetDeliveryUseCase.buildCancelValetDeliveryUseCase(scope.get(), scope.get())
    }
}
