/*
 * Koin definition that combines the CFS remote data source and the order tracking local data
 * source into an OrderTrackingDomain. Both must be registered in the scope, or the get calls throw
 * when this runs.
 */
package se.evtanor.vcc.environment

import cfsorderremote.CfsOrderTrackingRemoteDataSource
import com.galrebex.cfs.ordertracking.domain.OrderTrackingDomain
import com.galrebex.cfs.ordertracking.domain.OrderTrackingDomainFactory
import orderlocal.OrderTrackingLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object OrderTrackingDomainDefinition : (Scope, ParametersHolder) -> OrderTrackingDomain {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderTrackingDomain {
        return OrderTrackingDomainFactory.create(
            scope.get<CfsOrderTrackingRemoteDataSource>(),
            scope.get<OrderTrackingLocalDataSource>(),
        )
    }
}
