package se.evtanor.vcc.serverconfig

import com.galrebex.auth.domain.usecase.SuspendStringSource as AuthUseCase
import com.galrebex.fenritix.data.danaos.DanaosApi
import com.galrebex.fenritix.data.danaos.DanaosServer
import com.galrebex.fenritix.data.danaos.buildDanaosApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds DanaosApi on createDanaosRetrofit; LanveZoApiDefinition uses the same builder, so
 * both share this server and AuthUseCase setup.
 */
class DanaosApiDefinition(private val danaosServer: DanaosServer) : Function2<Scope, ParametersHolder, DanaosApi> {
    override fun invoke(
        scope: Scope,
        parametersholder: ParametersHolder,
    ): DanaosApi {
        return buildDanaosApi(
            scope.createDanaosRetrofit(
                scope.get<AuthUseCase>(),
                danaosServer,
            ),
        )
    }
}
