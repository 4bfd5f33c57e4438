/*
 * Builds the push client configuration by resolving the vehicles data source from the Koin scope
 * and wrapping it in a VocmoClientConfiguration, so push setup gets its settings from vehicle
 * data.
 */
package se.evtanor.vcc.environment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pushconfig.ClientConfiguration
import se.evtanor.vcc.domain.push.VocmoClientConfiguration
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource

/**
 * A [Definition] for [ClientConfiguration].
 */
object ClientConfigurationDefinition : (Scope, ParametersHolder) -> ClientConfiguration {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClientConfiguration {
        val dataSource = scope.get<VocmoVehiclesDataSource>()
        return VocmoClientConfiguration(dataSource)
    }
}
