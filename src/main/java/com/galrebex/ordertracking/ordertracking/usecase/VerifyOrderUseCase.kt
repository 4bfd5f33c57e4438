/*
 * A suspending yes-or-no check on an order id.
 */
package com.galrebex.ordertracking.ordertracking.usecase

fun interface VerifyOrderUseCase {
    suspend operator fun invoke(orderId: String): Boolean

    companion object
}
