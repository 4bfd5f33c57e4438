/*
 * Adapts a subscriptions data source to the repository interface, turning any exception thrown
 * during a fetch into a failed Result.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain

import se.evtanor.vcc.services.SubscriptionsDataSource
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.Subscription

class SubscriptionRepositoryMvpvmImpl(
    private val subscriptionsDataSource: SubscriptionsDataSource
) : SubscriptionRepository {

    /**
     * Market, language and count reach the data source unchanged, and its list is returned as is,
     * with no filtering or caching here.
     */
    override suspend fun getSubscriptions(
        market: String,
        language: String,
        count: Int
    ): Result<List<Subscription>> =
        runCatching { subscriptionsDataSource.getSubscriptions(market, language, count) }
}
