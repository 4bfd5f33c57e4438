/*
 * Builds the CepmobDataSource from three scope-resolved inputs: the SuspendStringSource imported
 * as AuthUseCase, the region use case and the selected-environment use case.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.auth.domain.usecase.SuspendStringSource as AuthUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getRegionUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.evtanor.vcc.cepmob.datasource.CepmobDataSource
import se.evtanor.vcc.cepmob.datasource.CepmobDataSourceFactory

internal object CepmobDataSourceDefinition : Function2<Scope, ParametersHolder, CepmobDataSource> {
    /**
     * The arguments are positional, so their order must match CepmobDataSourceFactory.create's
     * parameters; injection parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CepmobDataSource =
        CepmobDataSourceFactory.create(
            scope.get<AuthUseCase>(),
            scope.getRegionUseCase(),
            scope.getSelectedEnvironmentUseCase(),
        )
}
