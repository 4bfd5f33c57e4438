/*
 * Resolves a SubscriptionRepository from the Scope passed to the constructor, not from the root
 * scope, so scoped definitions tied to that scope are used.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import shared.app.core.services.subscription.repository.SubscriptionRepository

class ScopeSubscriptionRepositoryInject(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SubscriptionRepository> {
    /**
     * The scope must still be open when this is invoked.
     */
    override fun invoke(): SubscriptionRepository = scope.get<SubscriptionRepository>(
        SubscriptionRepository::class, qualifier,
        parameters
    )
}
