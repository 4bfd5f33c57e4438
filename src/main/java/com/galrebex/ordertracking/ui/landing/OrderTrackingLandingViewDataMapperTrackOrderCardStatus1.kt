package com.galrebex.ordertracking.ui.landing

import com.galrebex.ordertracking.model.Order
import com.galrebex.ordertracking.model.OrderStatus

// Latest timeline status whose server values contain the order's current status.
private fun trackOrderCardStatus(order: Order?, timeline: List<TimelineItem>): OrderStatus? {
    // findLast keeps the latest match when several timeline entries share a server value; no match
    // gives null.
    return timeline
        .map { it.status }
        .findLast { it.serverValues.contains(order?.status) }
}
