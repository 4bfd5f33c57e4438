/*
 * Supplies order lists and order details, checking caches before the network. The list comes from
 * a per-user cache keyed by the profile username. It is fetched over GraphQL when that entry is
 * missing or older than ten minutes, and non-empty fetched results are written back. Order details
 * live in an in-memory map for the repository's lifetime, filled only by successful fetches.
 */
package com.galrebex.ordertracking.data.repository

import cachemapping.toDto
import cachemapping.toOrder
import com.apollographql.apollo3.api.Optional
import com.galrebex.ordertracking.data.cache.LimitedOrderTrackingCache
import com.galrebex.ordertracking.data.cache.entity.CacheEntry
import com.galrebex.ordertracking.data.client.GraphQlResults
import com.galrebex.ordertracking.data.client.OrderTrackingGraphQl
import com.galrebex.ordertracking.domain.model.OrderId
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import networkmapping.toOrder
import networkmapping.toOrderDetail
import ordermodel.Order
import ordermodel.OrderDetail
import profileusecase.GetProfile
import queries.OrderQuery
import queries.OrdersQuery

public class OrderTrackingRepositoryImpl(
    private val limitedOrderTrackingCache: LimitedOrderTrackingCache,
    private val graphQl: OrderTrackingGraphQl,
    private val getProfile: GetProfile,
) : OrderTrackingRepository {

    /**
     * Never evicted, so a detail stays as first fetched until the repository is discarded.
     */
    private val orderById: MutableMap<OrderId, OrderDetail> = ConcurrentHashMap()

    override fun getOrders(): Flow<List<Order>> = flow {
        // A missing profile or a failed profile result gives null, which skips both the cache read
        // and the later cache write.
        val profile = getProfile().firstOrNull()?.getOrNull()
        val cachedOrders = profile
            ?.username
            ?.let { limitedOrderTrackingCache.getOrders(it) }
            ?.takeUnless { it.isExpired() }
        if (cachedOrders != null) {
            emit(cachedOrders.value.map { it.toOrder() })
            return@flow
        }
        val response = graphQl.executeQuery(
            OrdersQuery(language = Optional.present(Locale.getDefault().toLanguageTag())),
        )
        // A response with no data yields an empty list. That list is emitted but never cached.
        val orders = response.data?.orders?.map { it.toOrder() } ?: emptyList()

        // Save in cache only if logged in
        if (orders.isNotEmpty() && profile != null) {
            val dto = orders.map { it.toDto() }
            val cacheDto = CacheEntry(dto, System.currentTimeMillis())
            limitedOrderTrackingCache.saveOrders(cacheDto, profile.username)
        }

        emit(orders)
    }

    override suspend fun getOrder(orderId: OrderId): Result<OrderDetail> {
        orderById[orderId]?.let { return it.wrapResult() }
        val fetchedOrder = fetchOrder(orderId)
        // Failures are not stored, so the next call for that id queries the network again.
        fetchedOrder.onSuccess { orderById[orderId] = it }
        return fetchedOrder
    }

    private fun <T> T.wrapResult(): Result<T> = Result.success(this)

    private suspend fun fetchOrder(orderId: OrderId): Result<OrderDetail> {
        val response = graphQl.executeQuery(
            OrderQuery(
                orderId = orderId.value,
                language = Optional.present(Locale.getDefault().toLanguageTag()),
            ),
        )
        return GraphQlResults.mapData(response) { toDomainOrder(it) }
    }

    private fun toDomainOrder(data: OrderQuery.Data): OrderDetail? =
        data.order?.toOrderDetail()

    private fun CacheEntry<*>.isExpired(): Boolean {
        val elapsedMs = System.currentTimeMillis() - timeStamp
        // Strictly greater, so an entry exactly ten minutes old still counts as fresh.
        return elapsedMs > cacheTtl.inWholeMilliseconds
    }

    companion object {
        private val cacheTtl = 10.minutes
    }
}
