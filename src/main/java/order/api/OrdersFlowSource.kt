/*
 * Invoking an instance yields a Flow of limited-order lists to collect.
 */
package order.api

import app.content.model.LimitedOrder
import kotlinx.coroutines.flow.Flow

fun interface OrdersFlowSource {
    operator fun invoke(): Flow<List<LimitedOrder>>
}
