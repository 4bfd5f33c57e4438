/*
 * Wires the recharge offer configuration use case from three dependencies taken from the Koin
 * scope: an observable for selected-vehicle changes, one for vehicle-feature changes, and the use
 * case that updates the offer status.
 */
package se.evtanor.vcc.environment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.domain.recharge.ConfigureRechargeOfferUseCase
import se.evtanor.vcc.domain.recharge.ConfigureRechargeOfferUseCaseFactory
import se.evtanor.vcc.domain.recharge.UpdateRechargeOfferStatusUseCase
import se.evtanor.vcc.domain.vehicle.GetOnSelectedVehicleChangedObservable
import vehiclefeatures.GetVehicleFeaturesChangedObservableUseCase

/**
 * The [Definition] for configuring the Recharge Offer.
 */
object ConfigureRechargeOfferDefinition : (Scope, ParametersHolder) -> ConfigureRechargeOfferUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfigureRechargeOfferUseCase {
        // The factory receives exactly these three collaborators, in this order, and each must
        // already be registered in the scope, or resolution fails when this definition runs.
        return ConfigureRechargeOfferUseCaseFactory.create(
            scope.get<GetOnSelectedVehicleChangedObservable>(),
            scope.get<GetVehicleFeaturesChangedObservableUseCase>(),
            scope.get<UpdateRechargeOfferStatusUseCase>()
        )
    }
}
