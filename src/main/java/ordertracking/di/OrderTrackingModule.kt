package ordertracking.di

import app.content.model.Order
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.ordertracking.ordertrackingv2.repository.OrderTrackingRepository
import order.api.OrderFetcher
import order.api.OrdersFlowSource
import org.koin.core.scope.Scope
import org.koin.dsl.module

val orderTrackingModule =
    module {

        /**
         * Provider of the order.
         */
        factory<OrderFetcher> { createReserve() }

        /**
         * Flow of orders.
         */
        factory<OrdersFlowSource> { createOrdersProvider() }
    }

/**
 * Resolved once; the source keeps a bound getOrders reference to that repository.
 */
private fun Scope.createOrdersProvider(): OrdersFlowSource {
    val orderTrackingRepository: OrderTrackingRepository = orderTrackingRepository()
    return OrdersFlowSource(orderTrackingRepository::getOrders)
}

// An object, not a conversion of the reference: a suspend fun interface's Result came back boxed twice
// (ClassCastException "kotlin.Result cannot be cast to Order" on the order's status and history screens).
private fun Scope.createReserve(): OrderFetcher {
    val repository = orderTrackingRepository()
    return object : OrderFetcher {
        override suspend fun fetchOrder(orderId: OrderId): Result<Order?> = repository.getOrder(orderId)
    }
}

/**
 * Throws if no OrderTrackingRepository definition, such as orderTrackingNetworkModule's single, is
 * loaded.
 */
internal fun Scope.orderTrackingRepository(): OrderTrackingRepository {
    return get()
}
