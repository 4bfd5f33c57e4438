/*
 * Assembles the domain order tracking repository for Koin from a datasource and a local
 * datasource, both resolved from the scope as unqualified default bindings of the types
 * createOrderTrackingRepository expects.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.cfs.ordertracking.domain.OrderTrackingRepository
import com.galrebex.cfs.ordertracking.domain.createOrderTrackingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderTrackingDomainRepositoryDefinition :
    (Scope, ParametersHolder) -> OrderTrackingRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrderTrackingRepository {
        return createOrderTrackingRepository(
            datasource = scope.get(qualifier = null, parameters = null),
            localDatasource = scope.get(qualifier = null, parameters = null)
        )
    }
}
