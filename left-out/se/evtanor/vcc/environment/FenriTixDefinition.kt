/*
 * Koin definition that builds the FenriTix remote data source on the Retrofit from
 * createFenriTixRetrofit. That Retrofit is given the chosen FenriTix server and the token source
 * taken from the scope.
 */
package se.evtanor.vcc.environment

import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAuthenticationTokenUseCase
import com.galrebex.fenritix.data.FenriTixDataSource
import com.galrebex.fenritix.data.FenriTixRemoteDataSource
import com.galrebex.fenritix.data.FenriTixRemoteDataSourceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The server comes from FenriTixDataSource, not ApiContext, so it is chosen separately from
 * vccServer.
 */
private class FenriTixDefinition(
    private val fenriTixServer: FenriTixDataSource,
) : (Scope, ParametersHolder) -> FenriTixRemoteDataSource {
    /**
     * GetAuthenticationTokenUseCase is an import alias for SuspendStringSource, so the scope
     * lookup resolves that type's binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        FenriTixRemoteDataSourceFactory.create(
            createFenriTixRetrofit(fenriTixServer, scope.get<GetAuthenticationTokenUseCase>()),
        )
}
