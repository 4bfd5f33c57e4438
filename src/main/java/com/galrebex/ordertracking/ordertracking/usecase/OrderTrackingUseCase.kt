/*
 * A contract for a Flow of one possibly null order looked up by id, where updateCache defaults to
 * false.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import app.dto.OrderDTO
import kotlinx.coroutines.flow.Flow

interface OrderTrackingUseCase {
    fun getOrderTracking(id: String, updateCache: Boolean = false): Flow<OrderDTO?>

    companion object
}
