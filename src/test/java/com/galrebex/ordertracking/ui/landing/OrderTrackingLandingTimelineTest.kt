/*
 * Checks how the landing's view-data mapper turns an order into timeline steps with states. The
 * test passes an order to setOrder, lets the scheduler run, and then reads the StateFlow values of
 * the timeline and the current status. Both flows are collected before setOrder is called.
 */
package com.galrebex.ordertracking.ui.landing

import android.app.Application
import com.galrebex.ordertracking.model.Order
import com.galrebex.ordertracking.model.OrderCar
import com.galrebex.ordertracking.model.OrderStatus
import com.galrebex.ordertracking.model.StatusHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order-tracking landing's timeline: steps before the order's status are done, the status is active, the rest pending. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTrackingLandingTimelineTest {

    @Before
    fun setUp() {
        // Swaps Main for an eager test dispatcher so any work the mapper launches on Main runs
        // inside this test.
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    @After
    fun tearDown() {
        // Restores Main so later tests in the same process don't inherit the test dispatcher.
        Dispatchers.resetMain()
    }

    @Test
    fun `a built-to-order car in production shows the earlier steps done and delivery pending`() = runTest {
        val mapper = OrderTrackingLandingViewDataMapper()
        // These collectors never end; backgroundScope is cancelled when runTest finishes, so they
        // don't keep the test hanging.
        backgroundScope.launch { mapper.timelineFlow.collect {} }
        backgroundScope.launch { mapper.orderStatusFlow.collect {} }

        mapper.setOrder(
            Order(
                car = OrderCar(type = "BTO"),
                status = "ProductionComplete",
                statusHistory = listOf(
                    StatusHistory(status = "OrderApproved"),
                    StatusHistory(status = "PlannedForProduction"),
                    StatusHistory(status = "ProductionComplete"),
                ),
            ),
        )
        // Runs the queued tasks so both flows have handled the new order before their values are
        // read.
        runCurrent()

        // Maps each timeline step's status to its state; if a status appeared twice, the last
        // entry would win.
        val states = mapper.timelineFlow.value.orEmpty().associate { it.status to it.state }
        // The status is ProductionComplete, so the two steps before it in history are Done.
        assertEquals(OrderState.Done, states[OrderStatus.ORDER_APPROVED])
        assertEquals(OrderState.Done, states[OrderStatus.PLANNED_FOR_PRODUCTION])
        assertEquals(OrderState.Active, states[OrderStatus.PRODUCTION_COMPLETE])
        // Delivery comes after the current status, so it stays Pending.
        assertEquals(OrderState.Pending, states[OrderStatus.ORDER_DELIVERED])
        assertFalse(OrderStatus.ERROR in states)
        // No error step and no step whose name starts with US_ is shown for this order.
        assertFalse(states.keys.any { it.name.startsWith("US_") })
        assertEquals(OrderStatus.PRODUCTION_COMPLETE, mapper.orderStatusFlow.value)
    }
}
