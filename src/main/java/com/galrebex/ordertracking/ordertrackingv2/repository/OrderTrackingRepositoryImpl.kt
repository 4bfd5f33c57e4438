/*
 * Implements order tracking over GraphQL with two caches. One is a persisted per-user list of
 * limited orders that expires after ten minutes. The other is an in-memory map of full orders with
 * no expiry. getOrders reads the current user once and serves the persisted list while it is
 * fresh; otherwise it queries, filters and re-saves the list. getOrder checks the map first and
 * stores only successful fetches.
 */
package com.galrebex.ordertracking.ordertrackingv2.repository

import app.content.model.LimitedOrder
import app.content.model.Order
import app.ordertracking.mapping.mapOrder
import app.ordertracking.mapping.mapOrderIdentity
import com.apollographql.apollo3.api.Optional
import com.galrebex.ordertracking.ordertrackingv2.cache.LimitedOrderTrackingCache
import com.galrebex.ordertracking.ordertrackingv2.cache.entity.CacheEntry
import com.galrebex.ordertracking.ordertrackingv2.cache.entity.LimitedOrderDto
import com.galrebex.ordertracking.ordertrackingv2.client.GraphQl
import com.galrebex.ordertracking.ordertrackingv2.client.mapResponseData
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.ordertracking.ordertrackingv2.model.OrderNotFoundException
import com.galrebex.user.domain.usecases.GetUserObservableUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import order.query.GetOrderQuery
import order.query.GetOrdersQuery
import ordertracking.toLimitedOrderDto
import ordertracking.toOrderEntity
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.minutes

internal class OrderTrackingRepositoryImpl(
    private val limitedOrderTrackingCache: LimitedOrderTrackingCache,
    private val graphQl: GraphQl,
    private val getUserObservableUseCase: GetUserObservableUseCase
) : OrderTrackingRepository {

    /**
     * Holds full orders by id for this instance's lifetime; concurrent misses on the same id may
     * each fetch, and the last write wins.
     */
    private val orders: MutableMap<OrderId, Order> = ConcurrentHashMap()

    override fun getOrders(): Flow<List<LimitedOrder>> = flow {
        val user = getUserObservableUseCase().firstOrNull()

        // The cache is consulted only when there is a user id; an expired entry falls through to
        // the network query.
        user?.volvoId?.let { limitedOrderTrackingCache.getOrders(it) }
            ?.takeUnless { it.isExpired() }
            ?.let {
                val orders = it.value.map(LimitedOrderDto::toOrderEntity)
                emit(orders)
                // Ends the flow after one cached emission, so no query is made.
                return@flow
            }

        val response = graphQl.execute(
            GetOrdersQuery(Optional.present(Locale.getDefault().toLanguageTag()))
        )

        // Null data yields an empty list; orders whose car model contains the filter string are
        // dropped before mapping.
        val orders = response.data?.orders
            ?.filterNot { order -> order.car.model.contains("EX30") }
            ?.map(GetOrdersQuery.Order::mapOrderIdentity)
            .orEmpty()

        // Empty results and absent users are not cached, so the next collection queries again.
        if (orders.isNotEmpty() && user != null) {
            val entry = CacheEntry(
                orders.map(LimitedOrder::toLimitedOrderDto),
                System.currentTimeMillis()
            )

            limitedOrderTrackingCache.saveOrders(entry, user.volvoId)
        }

        emit(orders)
    }

    /**
     * Failed results are not stored, so a later call retries the fetch.
     */
    override suspend fun getOrder(orderId: OrderId): Result<Order> =
        orders[orderId]?.toResult() ?: fetchOrder(orderId).also { result ->
            if (result.isSuccess) orders[orderId] = result.getOrThrow()
        }

    private fun <T> T.toResult() = Result.success(this)

    private suspend fun fetchOrder(orderId: OrderId): Result<Order> =
        graphQl.execute(
            GetOrderQuery(
                orderId.value,
                Optional.present(Locale.getDefault().toLanguageTag())
            )
        ).mapResponseData { order?.mapOrder() ?: throw OrderNotFoundException() }

    /**
     * The comparison is strictly greater: with the 600000 ms TTL, an entry read 600000 ms after
     * saving is still fresh, and one read at 600001 ms is expired.
     */
    private fun CacheEntry<*>.isExpired() =
        (System.currentTimeMillis() - timeStamp) > cacheTtl.inWholeMilliseconds

    companion object {
        private val cacheTtl = 10.minutes
    }
}
