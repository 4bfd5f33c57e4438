package com.galrebex.ordertracking.v2.orderstatus

import app.content.model.Category
import app.content.model.DeliveryDate
import app.content.model.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The order status screen's delivery dates (jobs.md "Order status / timeline"): shown for an active order, gone once
 * the same order comes back cancelled.
 */
class OrderStatusDeliveryDatesTest {

    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun anOrderThatIsCancelledAfterwardsShowsNoDeliveryDates() {
        val mapper = OrderStatusViewDataMapper(scope)
        val active = Order(displayOrderId = "ORD-2001", deliveryDates = listOf(DeliveryDate("Estimated delivery", "Week 12")))

        mapper.onOrderAction(active)
        assertEquals(active.deliveryDates, mapper.orders.value)

        mapper.onOrderAction(active.copy(orderCancellation = Category(isActive = true, title = "Cancelled")))
        assertEquals(emptyList<DeliveryDate>(), mapper.orders.value)
    }
}
