/*
 * Pairs an order id and display id with a LimitedCar; every field has a default, so no-argument
 * construction works.
 */
package app.content.model

import com.galrebex.ordertracking.ordertrackingv2.model.OrderId

data class LimitedOrder(
    val id: OrderId = OrderId(""),
    val displayOrderId: String = "",
    val car: LimitedCar = LimitedCar(),
)
