/*
 * Tests the order history orchestrator through the real order tracking repository, with an
 * in-memory GraphQl object answering instead of a network. The object records each GetOrderQuery
 * it receives. It answers with one order whose timeline has ORDER, PRODUCTION and
 * ORDER_CANCELLATION categories or, once refuse is set, with a response that carries only a
 * GraphQL error. The orchestrator runs on Dispatchers.Unconfined and this server never suspends,
 * so the tests expect the store to be filled, or left empty, as soon as onStart returns.
 */
package com.galrebex.ordertracking.v2.orderhistory

import com.galrebex.torravan.datadisplay.timeline.TimelineItemState
import app.tracking.ScreenEventTracker
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Query
import com.galrebex.ordertracking.data.type.TimelineStepStatus
import com.galrebex.ordertracking.ordertrackingv2.client.GraphQl
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.ordertracking.ordertrackingv2.repository.OrderTrackingRepository
import com.galrebex.ordertracking.ordertrackingv2.repository.createOrderTrackingRepository
import io.mockk.Called
import io.mockk.mockk
import io.mockk.verify
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import order.api.OrderFetcher
import order.query.GetOrderQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Order history: on start the screen fetches its order (GetOrder over GraphQL, through the order tracking
 * repository as orderTrackingModule wires it) and lists each timeline category with its steps; cancellation
 * and change events stay out of the history. A GraphQL error leaves the history empty and untracked.
 */
class OrderHistoryTimelineTest {

    /**
     * Every query the server received, used to check which orderId was sent.
     */
    private val requested = mutableListOf<GetOrderQuery>()
    /**
     * Must be set before onStart for the error response to be used.
     */
    private var refuse = false

    private val server = object : GraphQl {
        @Suppress("UNCHECKED_CAST")
        override suspend fun <ResultT : Query.Data> execute(queryRequest: Query<ResultT>): ApolloResponse<ResultT> {
            // The cast fails with a ClassCastException for any query other than GetOrderQuery.
            requested += queryRequest as GetOrderQuery
            if (refuse) {
                // The response has no data and one error, which is the case the refusal test
                // checks.
                return ApolloResponse.Builder<ResultT>(queryRequest, UUID.randomUUID(), null)
                    .errors(listOf(Error("order service down", null, null, null, null))).build()
            }
            // Builds a Step from its status and title only, leaving the other three fields null.
            val step = { title: String, status: TimelineStepStatus -> GetOrderQuery.Step(status, title, null, null, null) }
            // The first Timeline argument comes back as initiallyExpanded in the test below: false
            // for ORDER and true for PRODUCTION.
            val order = GetOrderQuery.Order(
                displayOrderId = "ORD-77",
                car = GetOrderQuery.Car("Aurora", "Aurora", "2026", "SE", null, null, null, null, "img", emptyList()),
                deliveryDates = emptyList(),
                currentStep = null,
                timeline = listOf(
                    GetOrderQuery.Timeline(false, "ORDER", "Order placed", listOf(step("Order confirmed", TimelineStepStatus.COMPLETED))),
                    GetOrderQuery.Timeline(true, "PRODUCTION", "Production", listOf(
                        step("In production", TimelineStepStatus.ACTIVE), step("Shipped", TimelineStepStatus.NOT_STARTED))),
                    GetOrderQuery.Timeline(false, "ORDER_CANCELLATION", "Cancelled", listOf(step("Cancelled", TimelineStepStatus.COMPLETED))),
                ),
                subscription = null,
                customer = null,
                dealership = null,
            )
            return ApolloResponse.Builder(queryRequest, UUID.randomUUID(), GetOrderQuery.Data(order) as ResultT).build()
        }
    }

    private val tracker = mockk<ScreenEventTracker>(relaxed = true)
    private val store = OrderHistoryContract.createStore()
    /**
     * The use case is OrderFetcher around the repository's getOrder, so the whole path from
     * orchestrator to GraphQl is real code.
     */
    private val orchestrator = OrderHistoryViewOrchestrator.createOrderHistoryViewOrchestrator(
        presentable = store,
        navigation = OrderHistoryBackNavigation(mockk(relaxed = true)),
        analytics = OrderHistoryAnalytics("order history v2", tracker),
        orderId = OrderId("o-1"),
        getOrderUseCase = OrderFetcher(
            OrderTrackingRepository.createOrderTrackingRepository(mockk(relaxed = true), server, mockk(relaxed = true))::getOrder,
        ),
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun startShowsTheOrdersTimelineWithoutCancellationEvents() {
        orchestrator.onStart()

        // OrderId("o-1") given to the orchestrator is the orderId the query carries.
        assertEquals("o-1", requested.single().orderId)
        val history = store.orders.value
        // Three categories are sent and two come back; ORDER_CANCELLATION is dropped.
        assertEquals(listOf("Order placed", "Production"), history.map { it.title })
        assertEquals(listOf(false, true), history.map { it.initiallyExpanded })
        assertEquals(listOf("In production", "Shipped"), history[1].items.map { it.title })
        // ACTIVE becomes Active and NOT_STARTED becomes Pending.
        assertEquals(listOf(TimelineItemState.Active, TimelineItemState.Pending), history[1].items.map { it.itemState })
    }

    @Test
    fun aRefusedFetchLeavesTheHistoryEmptyAndUntracked() {
        refuse = true

        orchestrator.onStart()

        assertTrue(store.orders.value.isEmpty())
        // No call of any kind reached the tracker, so a failed fetch sends no screen event.
        verify { tracker wasNot Called }
    }
}
