/*
 * Koin definition that builds a LanveZoApi over the Retrofit made by createDanaosRetrofit, so it
 * reaches the same danaosServer with the same auth source as the Danaos API definition does.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.auth.domain.usecase.SuspendStringSource as AuthUseCase
import com.galrebex.fenritix.data.danaos.DanaosServer
import com.galrebex.fenritix.data.lanvezo.LanveZoApi
import com.galrebex.fenritix.data.lanvezo.buildLanveZoApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LanveZoApiDefinition(private val danaosServer: DanaosServer) : Function2<Scope, ParametersHolder, LanveZoApi> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): LanveZoApi {
        return buildLanveZoApi(
            scope.createDanaosRetrofit(
                scope.get<AuthUseCase>(),
                danaosServer,
            ),
        )
    }
}
