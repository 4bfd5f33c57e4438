/*
 * A non-suspending contract that returns a Flow of possibly null order lists for ongoing
 * observation.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import app.dto.OrderDTO
import kotlinx.coroutines.flow.Flow

fun interface ObserveOrderListUseCase {
    operator fun invoke(): Flow<List<OrderDTO>?>

    companion object
}
