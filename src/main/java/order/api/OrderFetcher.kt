/*
 * Suspending lookup of one order by id; success may carry null.
 */
package order.api

import app.content.model.Order
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId

fun interface OrderFetcher {
    suspend fun fetchOrder(orderId: OrderId): Result<Order?>
}
