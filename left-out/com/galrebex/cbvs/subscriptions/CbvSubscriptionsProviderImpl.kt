/*
 * Loads subscriptions from the API and converts each one with the mapper into the caller's domain
 * type.
 */
package com.galrebex.cbvs.subscriptions

import com.galrebex.vcc.OrderMapper

class CbvSubscriptionsProviderImpl<DomainSubscription>(
        @JvmField val api: MileageApi,
        @JvmField val mapper: OrderMapper<CbvSubscription, DomainSubscription>
) : CbvSubscriptionsRepository<DomainSubscription> {
    /**
     * Any thrown exception becomes a failed Result.
     */
    override suspend fun getSubscriptions() = kotlin.runCatching {
        api.getSubscriptions().data.map { mapper.map(it) }
    }
}
