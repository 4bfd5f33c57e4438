/*
 * Gives Koin a subscription repository for CbvSubscription: each invocation takes the scope's auth
 * service for the ApiContext held since construction and passes it to
 * SubscriptionRepositories.create, typed to the SubscriptionRepository interface.
 */
package se.evtanor.vcc.environment

import com.galrebex.cbvs.subscriptions.CbvSubscription
import com.galrebex.cbvs.subscriptions.SubscriptionRepositories
import app.subscriptions.SubscriptionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uj.ApiContext

internal class CbvSubscriptionRepositoryFactory(
    private val vccServer: ApiContext
) : Function2<Scope, ParametersHolder, SubscriptionRepository<CbvSubscription>> {

    override fun invoke(scope: Scope, propertyValueHolder: ParametersHolder): SubscriptionRepository<CbvSubscription> {
        return SubscriptionRepositories.create(scope.authService(vccServer))
    }
}
