/*
 * Builds an OrderTrackingUseCase that forwards the id and the flag to the repository's
 * getOrderById through a private helper.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import app.dto.OrderDTO
import com.galrebex.ordertracking.ordertracking.repository.OrderTrackingRepository
import kotlinx.coroutines.flow.Flow

fun OrderTrackingUseCase.Companion.createOrderTrackingUseCase(orderTrackingRepository: OrderTrackingRepository): OrderTrackingUseCase {

    return object : OrderTrackingUseCase {
        /**
         * This override declares no default, so callers still get updateCache = false from the
         * interface.
         */
        override fun getOrderTracking(
            id: String, updateCache: Boolean
        ): Flow<OrderDTO?> = fetchOrderTracking(orderTrackingRepository, id, updateCache)
    }
}

/**
 * The flag arrives here renamed loadFromAPI and goes unchanged into getOrderById's second
 * argument.
 */
private fun fetchOrderTracking(
    orderTrackingRepository: OrderTrackingRepository, id: String, loadFromAPI: Boolean
): Flow<OrderDTO?> = orderTrackingRepository.getOrderById(id, loadFromAPI)
