package com.galrebex.ordertracking.ui.details

import kotlinx.coroutines.flow.FlowCollector
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

internal class SubscriptionMileageCollector(
    val collector: FlowCollector<Double>,
    val mapper: OrderTrackingDetailsViewDataMapper,
) : FlowCollector<CbvSubscriptionDataDto?> {
    /**
     * The incoming value is never read; each upstream item still produces exactly one 0.0, keeping
     * the emission count and order of upstream.
     */
    override suspend fun emit(value: CbvSubscriptionDataDto?) {
        // The mileage is read but not used; the emitted value is always 0.0.
        mapper.subscription.value?.annualContractualMileage
        collector.emit(0.0)
    }
}
