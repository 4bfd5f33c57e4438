/*
 * Creates the recharge provider for the given recharge server, using a Retrofit instance made from
 * that server and a dependency taken from the scope.
 */
package se.evtanor.vcc.environment

import com.galrebex.recharge.RechargeContext
import com.galrebex.recharge.RechargeProvider
import com.galrebex.recharge.RechargeProviderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RechargeProviderDefinition(
    private val rechargeServer: RechargeContext
) : (Scope, ParametersHolder) -> RechargeProvider {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RechargeProvider {
        // The second argument to createRechargeRetrofit is resolved by the type that function
        // expects, so that type must be registered in the scope.
        return RechargeProviderFactory.create(
            createRechargeRetrofit(rechargeServer, scope.get())
        )
    }
}
