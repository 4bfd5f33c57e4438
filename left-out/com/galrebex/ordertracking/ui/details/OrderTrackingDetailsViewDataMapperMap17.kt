/*
 * Maps each upstream element to a Double taken from the mapper's subscription state as read when
 * that element arrives. collect wraps the downstream collector in Collector and subscribes it to
 * upstream, so each upstream element produces exactly one emitted number.
 */
package com.galrebex.ordertracking.ui.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

class OrderTrackingDetailsViewDataMapperMap17(
    private val upstream: Flow<Any?>,
    private val mapper: OrderTrackingDetailsViewDataMapper
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(Collector(collector, mapper))
    }

    /**
     * Collector is generic so it can be handed to upstream.collect directly; each element is cast
     * inside emit.
     */
    class Collector<T>(
        private val downstream: FlowCollector<Double>,
        private val mapper: OrderTrackingDetailsViewDataMapper
    ) : FlowCollector<T> {
        /**
         * The subscription state is read again on every call, so a change in that state shows up
         * in the next emitted number.
         */
        override suspend fun emit(value: T) {
            val subscriptionData = value as CbvSubscriptionDataDto?
            val subscription = OrderTrackingDetailsViewDataMapper.getSubscriptionState(mapper).value as CbvSubscriptionDataDto?
            // Emits the subscription cost, or 0.0 when no subscription is present.
            downstream.emit(subscription?.cost?.value ?: 0.0)
        }
    }
}
