/*
 * Koin definition that builds a FenriTixApi for the fenriTixServer given at construction. It
 * resolves the auth string source and FenriTixConfig from the calling scope and passes both to
 * createFenriTixRetrofit.
 */
package se.evtanor.vcc.serverconfig

import charging.FenriTixConfig
import com.galrebex.auth.domain.usecase.SuspendStringSource as AuthUseCase
import com.galrebex.fenritix.data.FenriTixApi
import com.galrebex.fenritix.data.FenriTixServer
import com.galrebex.fenritix.data.buildFenriTixApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FenriTixApiDefinition(private val fenriTixServer: FenriTixServer) :
    Function2<Scope, ParametersHolder, FenriTixApi> {
    override fun invoke(
        scope: Scope,
        parametersholder: ParametersHolder
    ): FenriTixApi {
        // Both lookups run on every invocation, and Koin's get throws when a definition is
        // missing.
        return buildFenriTixApi(
            scope.createFenriTixRetrofit(
                scope.get<AuthUseCase>(),
                scope.get<FenriTixConfig>(),
                fenriTixServer,
            ),
        )
    }
}
