/*
 * Creates the CepmobConfigurationRepository by pairing a CepmobConfigurationLoader, which takes
 * analytics from the scope and the injected error mapper, with the scope's CepmobDataSource.
 */
package se.evtanor.vcc.serverconfig

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.evtanor.vcc.cepmob.CepmobConfigurationRepository
import se.evtanor.vcc.cepmob.CepmobConfigurationLoader
import se.evtanor.vcc.cepmob.CepmobConfigurationRepositoryFactory
import se.evtanor.vcc.cepmob.datasource.CepmobDataSource

/**
 * errorMapper turns a Throwable into a String and goes to the loader unchanged; CepmobModule
 * passes CepmobErrorMapper.
 */
internal class CepmobConfigurationRepositoryDefinition(
    private val errorMapper: Function1<Throwable, String>,
) : Function2<Scope, ParametersHolder, CepmobConfigurationRepository> {

    /**
     * The analytics dependency and CepmobDataSource must both be registered before this runs, or
     * Koin's get throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CepmobConfigurationRepository = CepmobConfigurationRepositoryFactory.create(
        CepmobConfigurationLoader(
            analytics = scope.get(),
            errorMapper = errorMapper,
        ),
        scope.get<CepmobDataSource>(),
    )
}
