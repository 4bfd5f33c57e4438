/*
 * Supplies Koin with a CbvSubscriptionsRepository built by CbvSubscriptionsRepositoryFactory over
 * the VccServer client that the scope resolves for the server passed to the constructor.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.cbvs.subscriptions.CbvSubscription
import com.galrebex.cbvs.subscriptions.CbvSubscriptionsRepository
import com.galrebex.cbvs.subscriptions.CbvSubscriptionsRepositoryFactory
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.getVccServerClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CbvSubscriptionRepositoryDefinition(private val vccServer: VccServer) :
    Function2<Scope, ParametersHolder, CbvSubscriptionsRepository<CbvSubscription>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CbvSubscriptionsRepository<CbvSubscription> {
        // The client is fetched from the scope on each invoke; only the VccServer value is stored,
        // and injection parameters are ignored.
        return CbvSubscriptionsRepositoryFactory.create(scope.getVccServerClient(vccServer))
    }
}
