/*
 * A factory for FetchOrderListUseCase that passes fromCache straight to the repository's
 * requestOrderList.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import app.dto.OrderDTO
import com.galrebex.ordertracking.ordertracking.repository.OrderTrackingRepository

fun FetchOrderListUseCase.Companion.createFetchOrderListUseCase(
    repository: OrderTrackingRepository
): FetchOrderListUseCase {
    return object : FetchOrderListUseCase {
        override suspend operator fun invoke(fromCache: Boolean): Result<List<OrderDTO>?> {
            // No caching decision is made here, so the meaning of the flag and the Result both
            // come entirely from the repository.
            return repository.requestOrderList(fromCache)
        }
    }
}
