package com.galrebex.ordertracking.ui.landing

import com.galrebex.ordertracking.model.OrderStatus

/**
 * Only these US statuses show progress; any other status gives false even when inProgress is true.
 */
internal fun showActiveStatusInProgress(
    inProgress: Boolean,
    status: OrderStatus,
): Boolean =
    inProgress &&
        status in
        arrayOf(
            OrderStatus.US_PREORDER_VERIFIED,
            OrderStatus.US_CONFIG_WINDOW_OPEN,
            OrderStatus.US_CONFIG_REVIEW,
            OrderStatus.US_READY_TO_BE_BUILT,
            OrderStatus.US_DELIVERED_TO_RETAILER,
            OrderStatus.US_ARRIVED_AT_RETAILER_NAME,
            OrderStatus.US_ORDER_DELIVERED,
        )
