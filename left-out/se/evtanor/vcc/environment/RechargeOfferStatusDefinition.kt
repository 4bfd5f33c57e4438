/*
 * Builds the use case that updates the recharge offer status, giving it a factory for RechargeUtil
 * instances and two more dependencies whose types are inferred from the factory's signature.
 */
package se.evtanor.vcc.environment

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.domain.recharge.UpdateRechargeOfferStatusUseCase
import se.evtanor.vcc.domain.recharge.UpdateRechargeOfferStatusUseCaseFactory
import se.evtanor.vcc.utils.RechargeUtil

/**
 * The [Definition] for the [UpdateRechargeOfferStatusUseCase].
 */
object RechargeOfferStatusDefinition : (Scope, ParametersHolder) -> UpdateRechargeOfferStatusUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateRechargeOfferStatusUseCase {
        // The lambda runs once per update with the vehicle and its features, and it reads the
        // Android context from the captured scope each time it runs.
        return UpdateRechargeOfferStatusUseCaseFactory.create(
            { updatedVehicle, vehicleFeatures -> RechargeUtil(updatedVehicle, scope.androidContext(), vehicleFeatures) },
            scope.get(),
            scope.get()
        )
    }
}
