/*
 * A factory that returns a VerifyOrderUseCase which answers by asking the repository's hasOrder.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import com.galrebex.ordertracking.ordertracking.repository.OrderTrackingRepository

fun VerifyOrderUseCase.Companion.createVerifyOrderUseCase(repository: OrderTrackingRepository): VerifyOrderUseCase {
    return object : VerifyOrderUseCase {
        /**
         * The Boolean return type is inferred from hasOrder, so it must stay Boolean to satisfy
         * the interface.
         */
        override suspend operator fun invoke(orderId: String) = repository.hasOrder(orderId)

    }
}
