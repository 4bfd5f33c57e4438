/*
 * Decides whether the connect button shows for the active status.
 */
package com.galrebex.ordertracking.ui.landing

import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.ordertracking.model.OrderStatus

/**
 * Requires the ACCOUNT_LINKING type and one of four statuses. For example, ORDER_DELIVERED with
 * ACCOUNT_LINKING gives true, while a null type gives false. showPairButton checks the same
 * statuses with the opposite type test.
 */
internal fun showConnectYourVolvoButton(
    activeStatus: OrderStatus,
    remoteControlType: RemoteControlType?,
): Boolean =
    remoteControlType == RemoteControlType.ACCOUNT_LINKING &&
        activeStatus in
        arrayOf(
            OrderStatus.ARRIVED_AT_DEALER,
            OrderStatus.ORDER_DELIVERED,
            OrderStatus.US_DELIVERED_TO_RETAILER,
            OrderStatus.US_ORDER_DELIVERED,
        )
