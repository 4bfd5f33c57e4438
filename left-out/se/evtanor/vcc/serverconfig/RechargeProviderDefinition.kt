/*
 * Koin definition that builds a RechargeProvider through RechargeProviderFactory from a Retrofit.
 * createRechargeRetrofit makes that Retrofit for the given rechargeServer with the auth string
 * source resolved from scope.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.auth.domain.usecase.SuspendStringSource as AuthUseCase
import com.galrebex.recharge.RechargeProvider
import com.galrebex.recharge.RechargeProviderFactory
import com.galrebex.recharge.RechargeVolvoCareServer as RechargeServer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RechargeProviderDefinition(private val rechargeServer: RechargeServer) :
    Function2<Scope, ParametersHolder, RechargeProvider> {
    override fun invoke(
        scope: Scope,
        parametersholder: ParametersHolder,
    ): RechargeProvider {
        // The server is fixed when the definition is constructed, while the auth source is looked
        // up on each invocation.
        return RechargeProviderFactory.create(
            scope.createRechargeRetrofit(
                scope.get<AuthUseCase>(),
                rechargeServer,
            ),
        )
    }
}
