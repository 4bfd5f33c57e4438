package com.galrebex.ordertrackingus.ui.landing

import com.galrebex.ordertrackingus.model.Order
import com.galrebex.ordertrackingus.model.OrderStatus

/**
 * Returns the last [OrderStatus] of [items] whose server values contain the
 * status of [order], or `null` when none does.
 */
internal fun trackOrderCardStatus(
    order: Order?,
    items: List<OrderStatusHolder>,
): OrderStatus? {
    // Reversing makes firstOrNull pick the last matching item; a null order looks up a null status
    // value.
    val ordered = items.map { it.status() }.reversed()
    return ordered.firstOrNull { it.serverValues.contains(order?.statusValue()) }
}
