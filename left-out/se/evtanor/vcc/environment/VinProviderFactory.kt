/*
 * Supplies Koin with a VinSource that keeps the resolving scope itself, so VinProvider can look
 * the VIN up on each call instead of at creation.
 */
package se.evtanor.vcc.environment

import com.galrebex.presentation.ordertracking.OrderTracking
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VinProviderFactory : Function2<Scope, ParametersHolder, OrderTracking.VinSource> {
    override fun invoke(scope: Scope, parameterValueHolder: ParametersHolder): OrderTracking.VinSource {
        return VinProvider(scope)
    }
}
