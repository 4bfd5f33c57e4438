/*
 * Koin definition for the configuration attributes repository, combining the attribute API derived
 * from the constructor's ApiContext, a data source resolved from the scope, and the client name
 * and version read through scope helpers.
 */
package se.evtanor.vcc.environment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.pairing.domain.repository.ConfigurationAttributesRepository
import se.evtanor.vcc.ui.pairing.domain.repository.ConfigurationAttributesRepositoryFactory
import server.ApiContext

internal class ConfigurationAttributesRepositoryDefinition(
    val vccServer: ApiContext
) : Function2<Scope, ParametersHolder, ConfigurationAttributesRepository> {

    /**
     * attributeAPI is built for the given server, while the data source comes from the scope by
     * type and must be registered separately.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ConfigurationAttributesRepository = ConfigurationAttributesRepositoryFactory.create(
        attributeApi = scope.attributeAPI(vccServer),
        configurationAttributesDataSource = scope.get(),
        clientName = scope.clientName(),
        clientVersion = scope.clientVersion(),
    )
}
