/*
 * A suspending action keyed by an order id that returns no result.
 */
package com.galrebex.ordertracking.ordertracking.usecase

fun interface RemoveOrderUseCase {
    suspend operator fun invoke(orderId: String)

    companion object
}
