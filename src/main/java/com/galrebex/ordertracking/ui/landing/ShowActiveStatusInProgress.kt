/*
 * Decides whether the active status shows its in-progress state.
 */
package com.galrebex.ordertracking.ui.landing

import com.galrebex.ordertracking.model.OrderStatus

/**
 * True only while in progress and the status is one of the two US delivered statuses; any other
 * status gives false.
 */
internal fun showActiveStatusInProgress(
    inProgress: Boolean,
    status: OrderStatus,
): Boolean =
    inProgress &&
        status in
        arrayOf(
            OrderStatus.US_DELIVERED_TO_RETAILER,
            OrderStatus.US_ORDER_DELIVERED,
        )
