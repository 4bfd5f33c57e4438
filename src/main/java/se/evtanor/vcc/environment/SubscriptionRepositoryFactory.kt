/*
 * Builds the SubscriptionListService for Koin by handing SubscriptionListServices.create two
 * objects fetched from the scope under named qualifiers.
 */
package se.evtanor.vcc.environment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.SubscriptionListService
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.SubscriptionListServices
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.getRetrofitSubscriptionsQualifier
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.getSubscriptionsMapperQualifier

internal object SubscriptionRepositoryFactory :
    Function2<Scope, ParametersHolder, SubscriptionListService> {
    override fun invoke(scope: Scope, propertyValueHolder: ParametersHolder): SubscriptionListService {
        // The Retrofit-subscriptions lookup goes first and the subscriptions-mapper lookup second;
        // each needs a definition under that exact qualifier, or Koin's get throws when this runs.
        return SubscriptionListServices.create(
            scope.get(getRetrofitSubscriptionsQualifier()),
            scope.get(getSubscriptionsMapperQualifier())
        )
    }
}
