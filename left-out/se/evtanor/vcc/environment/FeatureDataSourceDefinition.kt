/*
 * Koin definition that creates a FeatureApiDataSourceImpl directly from the scope's feature API
 * plus the client name and version.
 */
package se.evtanor.vcc.environment

import com.galrebex.vocconfigurationapi.datatsource.remote.FeatureApiDataSourceImpl
import com.galrebex.vocconfigurationapi.datatsource.remote.FeatureDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeatureDataSourceDefinition : Function2<Scope, ParametersHolder, FeatureDataSource> {
    /**
     * No factory is used here; the implementation class is constructed directly and returned as
     * the FeatureDataSource interface.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeatureDataSource =
        FeatureApiDataSourceImpl(
            featureApi = scope.featureAPI(),
            clientName = scope.clientName(),
            clientVersion = scope.clientVersion(),
        )
}
