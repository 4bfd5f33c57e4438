package com.galrebex.ordertracking.ui.details

import kotlinx.coroutines.flow.FlowCollector
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

internal class SubscriptionCostCollector(
    val collector: FlowCollector<String?>,
    val mapper: OrderTrackingDetailsViewDataMapper,
) : FlowCollector<CbvSubscriptionDataDto?> {
    /**
     * The incoming value is never read; each upstream item still produces one null emission, so
     * downstream keeps the same count and timing.
     */
    override suspend fun emit(value: CbvSubscriptionDataDto?) {
        // The cost is read but not used; the emitted value is always null.
        mapper.subscription.value?.cost
        collector.emit(null)
    }
}
