/*
 * Builds the use case that lists order vehicles, for a Koin definition, from a repository resolved
 * from the scope and the general and US order tracking feature flags.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingFlag
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingUSFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.vehicle.ordertracking.GetOrderVehicleListUseCase
import se.evtanor.vcc.vehicle.ordertracking.createGetOrderVehicleListUseCase

internal object GetOrderVehicleListUseCaseDefinition :
    (Scope, ParametersHolder) -> GetOrderVehicleListUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetOrderVehicleListUseCase {
        // The repository is resolved with no qualifier and no parameters, so the default binding
        // of the type the factory expects is used; if none exists, Koin throws here.
        return createGetOrderVehicleListUseCase(
            repository = scope.get(qualifier = null, parameters = null),
            isOrderTrackingEnabled = scope.supportsOrderTrackingFlag,
            isOrderTrackingUsEnabled = scope.supportsOrderTrackingUSFlag
        )
    }
}
