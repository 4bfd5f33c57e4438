package com.galrebex.ordertracking.ui.landing

import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.ordertracking.model.OrderStatus

/**
 * A null type hides it.
 */
internal fun showPairButton(
    activeStatus: OrderStatus,
    remoteControlType: RemoteControlType?,
): Boolean =
    remoteControlType != null &&
        remoteControlType != RemoteControlType.ACCOUNT_LINKING &&
        activeStatus in
        arrayOf(
            OrderStatus.ARRIVED_AT_DEALER,
            OrderStatus.ORDER_DELIVERED,
            OrderStatus.US_DELIVERED_TO_RETAILER,
            OrderStatus.US_ORDER_DELIVERED,
        )
