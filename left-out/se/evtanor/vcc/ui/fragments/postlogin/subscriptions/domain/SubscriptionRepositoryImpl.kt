/*
 * Fetches subscriptions for a VIN, contract date and current mileage. It publishes the latest
 * successful list through a state flow that starts empty and that callers observe.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.SubscriptionListService
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.Subscription

class SubscriptionRepositoryImpl(
    private val subscriptionDataSource: SubscriptionListService
) : SubscriptionRepository {

    private val subscriptionsFlow = MutableStateFlow<List<Subscription>>(emptyList())

    override suspend fun loadSubscriptions(vin: String, contractDate: String, currentMileage: Int
    ): Result<Unit> = runCatching {
        // Only a successful fetch replaces the flow value, and runCatching turns a thrown
        // exception into a failed Result.
        subscriptionDataSource.getSubscriptions(vin, contractDate, currentMileage).onSuccess {
            subscriptions -> subscriptionsFlow.value = subscriptions
        }
    }

    override fun getSubscriptionsFlow(): MutableStateFlow<List<Subscription>> = subscriptionsFlow
}
