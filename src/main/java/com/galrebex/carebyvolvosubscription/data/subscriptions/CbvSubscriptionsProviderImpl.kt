/*
 * Fetches subscriptions from the API, maps each entry to the caller's domain type, and wraps the
 * outcome in a Result.
 */
package com.galrebex.carebyvolvosubscription.data.subscriptions

import com.galrebex.vcc.BidirectionalMapper

internal class CbvSubscriptionsProviderImpl<DomainSubscription>(
    private val api: SubscriptionsApi,
    private val mapper: BidirectionalMapper<CbvSubscription, DomainSubscription>
) : SubscriptionsProvider<DomainSubscription> {

    override suspend fun getSubscriptions(): Result<List<DomainSubscription>> = try {
        val response = api.getSubscriptions().data
        val mapped = response.map(mapper::map)
        Result.success(mapped)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
