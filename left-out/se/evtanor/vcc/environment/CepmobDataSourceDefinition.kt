/*
 * Koin definition that builds the Cepmob data source from server settings, the Android context and
 * the authentication-token use case resolved from the scope, the same three inputs the
 * configuration data source takes.
 */
package se.evtanor.vcc.environment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.cepmob.datasource.CepmobDataSource
import se.evtanor.vcc.cepmob.datasource.CepmobDataSourceFactory

internal object CepmobDataSourceDefinition : Function2<Scope, ParametersHolder, CepmobDataSource> {
    /**
     * Parameters are ignored; every input comes from the scope by type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CepmobDataSource = CepmobDataSourceFactory.create(
        serverSettings = scope.get(),
        context = scope.get(),
        getAuthenticationTokenUseCase = scope.get(),
    )
}
