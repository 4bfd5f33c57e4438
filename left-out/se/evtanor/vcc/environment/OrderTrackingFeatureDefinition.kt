/*
 * Koin definition that adapts OrderTrackingEnabledUseCase to the OrderTrackingFeatureCheck
 * interface.
 */
package se.evtanor.vcc.environment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ordertrackingfeature.OrderTrackingFeatureCheck
import se.evtanor.vcc.domain.featuretoggle.OrderTrackingEnabledUseCase

private object OrderTrackingFeatureDefinition : (Scope, ParametersHolder) -> OrderTrackingFeatureCheck {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderTrackingFeatureCheck {
        return object : OrderTrackingFeatureCheck {
            override fun invoke(): Boolean {
                // The use case is fetched from the captured scope on each check, so the answer
                // follows the current toggle state.
                return scope.get<OrderTrackingEnabledUseCase>().invoke()
            }
        }
    }
}
