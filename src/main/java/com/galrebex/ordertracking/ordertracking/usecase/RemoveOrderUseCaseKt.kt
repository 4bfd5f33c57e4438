/*
 * A factory that returns a RemoveOrderUseCase passing the id to the repository's deleteOrder.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import com.galrebex.ordertracking.ordertracking.repository.OrderTrackingRepository

fun RemoveOrderUseCase.Companion.createRemoveOrderUseCase(repository: OrderTrackingRepository): RemoveOrderUseCase {
    return object : RemoveOrderUseCase {
        override suspend operator fun invoke(orderId: String) {
            // Whatever deleteOrder returns is discarded, because invoke returns Unit.
            repository.deleteOrder(orderId)
        }

    }
}
