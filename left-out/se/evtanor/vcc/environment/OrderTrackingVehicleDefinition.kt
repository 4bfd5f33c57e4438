/*
 * Koin definition that builds VehicleOrderTracking from the OrderTrackingRepository and
 * UserFeatureToggleRepository in the scope. UserFeatureToggleRepository is a single in
 * FeatureRepositoryModule, so this shares that instance. OrderTrackingRepository must also be
 * registered for the get to succeed.
 */
package se.evtanor.vcc.environment

import com.galrebex.ordertracking.ordertracking.repository.OrderTrackingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.featuretoggle.UserFeatureToggleRepository
import se.evtanor.vcc.vehicle.ordertracking.VehicleOrderTracking
import se.evtanor.vcc.vehicle.ordertracking.VehicleOrderTrackingFactory

private object OrderTrackingVehicleDefinition : (Scope, ParametersHolder) -> VehicleOrderTracking {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VehicleOrderTracking {
        return VehicleOrderTrackingFactory.create(
            scope.get<OrderTrackingRepository>(),
            scope.get<UserFeatureToggleRepository>(),
        )
    }
}
