/*
 * Builds the NaSubscriptionsDataSource for Koin from two scope lookups, each picked by a qualifier
 * rather than by type alone.
 */
package se.evtanor.vcc.environment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.NaSubscriptionsDataSource
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.NaSubscriptionsDataSources
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.getMapperQualifier
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.getRetrofitQualifier

internal object NaSubscriptionRepositoryFactory :
    Function2<Scope, ParametersHolder, NaSubscriptionsDataSource> {

    override fun invoke(scope: Scope, parameterValueHolder: ParametersHolder): NaSubscriptionsDataSource {
        // Order matters here: the Retrofit-qualified object is the first argument and the
        // mapper-qualified one the second; if either qualifier has no definition in the scope, get
        // throws.
        return NaSubscriptionsDataSources.create(
            scope.get(getRetrofitQualifier()),
            scope.get(getMapperQualifier())
        )
    }
}
