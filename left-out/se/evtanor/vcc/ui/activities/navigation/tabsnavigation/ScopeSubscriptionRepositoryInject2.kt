/*
 * Looks up a SubscriptionRepository in the supplied Koin Scope when invoked, rather than in the
 * root scope that the Inject classes here use.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import shared.app.core.services.subscription.repository.SubscriptionRepository

class ScopeSubscriptionRepositoryInject2(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SubscriptionRepository> {
    /**
     * Invoking after the scope has closed makes Koin throw.
     */
    override fun invoke(): SubscriptionRepository = scope.get<SubscriptionRepository>(
        SubscriptionRepository::class, qualifier,
        parameters
    )
}
