/*
 * Supplies a SubscriptionRepository from the given Koin Scope on each invoke, forwarding the
 * stored qualifier and optional parameters function.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import shared.app.core.services.subscription.repository.SubscriptionRepository

class ScopeSubscriptionRepositoryInject3(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SubscriptionRepository> {
    /**
     * The scope must still be open when this runs.
     */
    override fun invoke(): SubscriptionRepository = scope.get<SubscriptionRepository>(
        SubscriptionRepository::class, qualifier,
        parameters
    )
}
