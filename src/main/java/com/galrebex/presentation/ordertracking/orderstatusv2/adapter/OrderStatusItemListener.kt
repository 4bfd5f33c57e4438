package com.galrebex.presentation.ordertracking.orderstatusv2.adapter

/**
 * Told when a status row is bound, so the row's data can be loaded once.
 */
interface OrderStatusItemListener {
    suspend fun onItemBind(position: Int)
}
