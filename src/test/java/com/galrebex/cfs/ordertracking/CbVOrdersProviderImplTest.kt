package com.galrebex.cfs.ordertracking

import com.galrebex.vcc.OrderMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Loading the user's car orders: only car orders bought or subscribed count, orders of the model that the provider's
 * own filter names (the test's model is that literal of the main code, which the rule keys on) only when its flag is
 * on, the US server when the US flag is on, and a failing server is a failed Result.
 */
class CbVOrdersProviderImplTest {

    private fun order(id: String, category: String = "CAR", type: String? = "SUBS", model: String? = "Aurora") =
        CbVOrder(
            externalOrderId = id,
            orderLines = listOf(OrderLine(car = OrderCar(model = model), salesModelInfo = SalesModelInfo(type), productCategory = category))
        )

    private val orders = listOf(
        order("subs"), order("cash", type = "CASH"), order("lease", type = "LEASE"),
        order("accessory", category = "ACCESSORY"), order("gated", model = "EX30"),
        CbVOrder(externalOrderId = "no-lines")
    )

    private fun provider(us: Boolean, ex30: Boolean, fail: Boolean = false) = CbVOrdersProviderImpl(
        api = object : CbVOrderApi {
            override suspend fun getCbVOrders(): CbVOrdersResponse =
                if (fail) throw IllegalStateException("down") else CbVOrdersResponse(orders)
        },
        usApi = object : CbVOrderUsApi {
            override suspend fun getCbVOrders() = CbVOrdersResponse(listOf(order("us", type = null)))
        },
        supportsOrderTrackingUS = { us },
        supportsEX30OrderTracking = { ex30 },
        mapper = OrderMapper { it.externalOrderId!! }
    )

    @Test
    fun keepsSubscriptionAndCashCarOrders_andEx30OnlyWithItsFlag() = runBlocking {
        assertEquals(listOf("subs", "cash"), provider(us = false, ex30 = false).getCbVOrders().getOrThrow())
        assertEquals(listOf("subs", "cash", "gated"), provider(us = false, ex30 = true).getCbVOrders().getOrThrow())
    }

    @Test
    fun usMarketTakesEveryOrderOfTheUsServer() = runBlocking {
        assertEquals(listOf("us"), provider(us = true, ex30 = false).getCbVOrders().getOrThrow())
    }

    @Test
    fun failingServerGivesFailedResult() = runBlocking {
        assertTrue(provider(us = false, ex30 = false, fail = true).getCbVOrders().isFailure)
    }
}
