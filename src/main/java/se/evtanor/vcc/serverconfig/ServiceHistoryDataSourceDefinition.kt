/*
 * Builds a ServiceHistoryDataSource through createDataSource from the scope's ServiceHistoryApi
 * and the mapper bound under mapperQualifier.
 */
package se.evtanor.vcc.serverconfig

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryApi
import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryDataSource
import se.evtanor.vcc.ui.fragments.serviceHistory.data.createDataSource
import se.evtanor.vcc.ui.fragments.serviceHistory.mapperQualifier

internal object ServiceHistoryDataSourceDefinition :
    Function2<Scope, ParametersHolder, ServiceHistoryDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ServiceHistoryDataSource {
        // The mapper's type is inferred from createDataSource's second parameter, so the qualified
        // binding must have that type or resolution throws; injection parameters are ignored.
        return createDataSource(
            scope.get<ServiceHistoryApi>(),
            scope.get(mapperQualifier)
        )
    }
}
