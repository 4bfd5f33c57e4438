/*
 * Fetches subscriptions for a VIN and service selection from its data source. It publishes the
 * latest successful list through a state flow that starts empty, which callers observe after
 * loading.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.NaSubscriptionsDataSource
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.Subscription

class NaSubscriptionRepositoryImpl(
    private val naSubscriptionDataSource: NaSubscriptionsDataSource

) : NaSubscriptionRepository {

    private val subscriptionsFlow = MutableStateFlow<List<Subscription>>(emptyList())

    override suspend fun loadSubscriptions(vin: String, services: String): Result<Unit> =
        runCatching {
            // Only a successful fetch replaces the flow value, so a failed one leaves the last
            // list in place.
            naSubscriptionDataSource.getSubscriptions(vin, services).onSuccess { subscriptions ->
                subscriptionsFlow.value = subscriptions
            }
        }

    override fun getSubscriptionsFlow(): MutableStateFlow<List<Subscription>> = subscriptionsFlow
}
