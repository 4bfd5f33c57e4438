/*
 * A suspending request for a Result holding a possibly null order list, steered by a fromCache
 * flag.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import app.dto.OrderDTO

fun interface FetchOrderListUseCase {
    suspend operator fun invoke(fromCache: Boolean): Result<List<OrderDTO>?>

    companion object
}
