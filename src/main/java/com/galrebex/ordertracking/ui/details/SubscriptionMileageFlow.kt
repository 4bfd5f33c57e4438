/*
 * Turns a stream of optional subscription data into Double values by collecting the upstream
 * through SubscriptionMileageCollector, which is also given the mapper. Each upstream item yields
 * one value, and every collect call collects the upstream anew.
 */
package com.galrebex.ordertracking.ui.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

internal class SubscriptionMileageFlow(
    val upstream: Flow<CbvSubscriptionDataDto?>,
    val mapper: OrderTrackingDetailsViewDataMapper,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(
            SubscriptionMileageCollector(
                collector = collector,
                mapper = mapper,
            ),
        )
    }
}
