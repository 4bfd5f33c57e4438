/*
 * Turns a stream of optional subscription data into strings by collecting the upstream through
 * SubscriptionContractTextCollector, which is also given the mapper. Each upstream item yields
 * exactly one string, and every collect call collects the upstream anew.
 */
package com.galrebex.ordertracking.ui.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

internal class SubscriptionContractTextFlow(
    val upstream: Flow<CbvSubscriptionDataDto?>,
    val mapper: OrderTrackingDetailsViewDataMapper,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            SubscriptionContractTextCollector(
                collector = collector,
                mapper = mapper,
            ),
        )
    }
}
