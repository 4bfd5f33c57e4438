package com.galrebex.presentation.ordertracking.orderslist

import com.galrebex.cfs.ordertracking.CbVOrder

/**
 * One row of the orders list.
 */
internal class OrderItemViewData(private val order: CbVOrder) {
    fun getOrder(): CbVOrder = order
}
