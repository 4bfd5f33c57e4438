/*
 * Supplies the dealership pricing info use case to a Koin scope through the builder extension
 * declared on its companion, with its one dependency resolved from that scope.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.DealershipPricingInfoUseCase
import se.evtanor.vcc.servicebooking.usecase.buildDealershipPricingInfoUseCase

internal object DealershipPricingInfoUseCaseFactory : (Scope, FactoryParameters) -> DealershipPricingInfoUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): DealershipPricingInfoUseCase {
        return DealershipPricingInfoUseCase.buildDealershipPricingInfoUseCase(
            scope.get()
        )
    }
}
