/*
 * Koin definition that builds the Cepmob configuration data source from server settings, the
 * Android context and the authentication-token use case, all resolved from the scope.
 */
package se.evtanor.vcc.environment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.cepmob.datasource.CepmobConfigurationDataSource
import se.evtanor.vcc.cepmob.datasource.CepmobConfigurationDataSourceFactory

internal object CepmobConfigurationDataSourceDefinition :
    Function2<Scope, ParametersHolder, CepmobConfigurationDataSource> {
    /**
     * Each scope.get() resolves by the declared parameter type, so a matching definition must be
     * registered for each of the three, or Koin throws at resolution.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CepmobConfigurationDataSource = CepmobConfigurationDataSourceFactory.create(
        serverSettings = scope.get(),
        context = scope.get(),
        getAuthenticationTokenUseCase = scope.get(),
    )
}
