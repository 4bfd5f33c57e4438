/*
 * Fetches subscriptions for a VIN, contract date and mileage, and keeps the latest successful list
 * in a state flow that starts empty.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.services.SubscriptionStoreClient
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.Subscription

class SubscriptionRepositoryLegacyImpl(
    private val subscriptionsDataSourceLegacy: SubscriptionStoreClient
): SubscriptionSummary {

    private val subscriptionsFlow = MutableStateFlow<List<Subscription>>(emptyList())

    suspend fun getSubscriptions(vin: String, contractDate: String, currentMileage: Int): Result<Unit>  = runCatching {
        // getOrThrow rethrows the client's failure inside runCatching, so the returned Result
        // carries that failure while the flow keeps its previous list.
        subscriptionsDataSourceLegacy.getSubscriptions(vin, contractDate, currentMileage).onSuccess { subscriptions ->
            subscriptionsFlow.value = subscriptions
        }.getOrThrow()
    }

    fun getSubscriptionsFlow(): MutableStateFlow<List<Subscription>> = subscriptionsFlow
}
