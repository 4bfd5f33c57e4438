/*
 * Builds an ObserveOrderListUseCase whose invoke returns the repository's observeOrderList Flow
 * through a private helper.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import app.dto.OrderDTO
import com.galrebex.ordertracking.ordertracking.repository.OrderTrackingRepository
import kotlinx.coroutines.flow.Flow

fun ObserveOrderListUseCase.Companion.createObserveOrderListUseCase(orderTrackingRepository: OrderTrackingRepository): ObserveOrderListUseCase {

    return object : ObserveOrderListUseCase {
        /**
         * Every invoke calls the repository again, so whether callers get a new Flow or a shared
         * one depends on the repository.
         */
        override fun invoke(): Flow<List<OrderDTO>?> = observeOrderList(orderTrackingRepository)
    }
}

private fun observeOrderList(
    orderTrackingRepository: OrderTrackingRepository
): Flow<List<OrderDTO>?> = orderTrackingRepository.observeOrderList()
