package com.galrebex.ordertracking.ui.details

import kotlinx.coroutines.flow.FlowCollector
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

internal class SubscriptionContractTextCollector(
    val collector: FlowCollector<String>,
    val mapper: OrderTrackingDetailsViewDataMapper,
) : FlowCollector<CbvSubscriptionDataDto?> {
    /**
     * The incoming value is never read; each upstream item produces one empty string, so the
     * emission count and order match upstream.
     */
    override suspend fun emit(value: CbvSubscriptionDataDto?) {
        // The mileage is read but not used; the emitted value is always empty.
        mapper.subscription.value?.annualContractualMileage
        collector.emit("")
    }
}
