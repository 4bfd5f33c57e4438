package ordertracking.di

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

private fun Scope.createReserve(): OrderFetcher =
    OrderFetcher(orderTrackingRepository()::getOrder)

/**
 * Throws if no OrderTrackingRepository definition, such as orderTrackingNetworkModule's single, is
 * loaded.
 */
internal fun Scope.orderTrackingRepository(): OrderTrackingRepository {
    return get()
}
