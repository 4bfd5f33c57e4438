/*
 * Tests the timeline store that turns an order into its list of status steps, each marked Done,
 * Active or Pending, and the orchestrator's retailer directions action. Each step test passes an
 * Order to setOrder and reads store.items.value back as status and state pairs. setUp installs an
 * unconfined test dispatcher as Main, so the collector launched on viewScope starts eagerly and
 * the mapped items can be read without advancing any scheduler. The last test builds an
 * orchestrator around the same store and reads the map intent that Robolectric records as started
 * on the application.
 */
package com.galrebex.ordertracking.ui.timeline

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.galrebex.ordertracking.model.Order
import com.galrebex.ordertracking.model.OrderCar
import com.galrebex.ordertracking.model.OrderStatus
import com.galrebex.ordertracking.model.StatusHistory
import io.mockk.mockk
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The order timeline's steps: which statuses a car's order shows, and which are done, active and
 * still to come, from the order's status and its car type.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTimelineStepsTest {

    private lateinit var viewScope: CoroutineScope
    private lateinit var store: OrderTrackingTimelineContract.TimelineStore

    @Before
    fun setUp() {
        // Main is replaced before viewScope is built on it, so the scope and the collector below
        // run on the unconfined test dispatcher.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
        store = OrderTrackingTimelineContract.createViewDataMapper()
        // The view's collector: the steps only follow the order while someone collects them.
        viewScope.launch { store.items.collect {} }
    }

    @After
    fun tearDown() {
        // The scope is cancelled before Main is reset, so the collector ends on the dispatcher it
        // started on and nothing carries over into the next test.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * Only status and state are compared through these pairs; subtitles are checked on their own.
     */
    private fun steps() = store.items.value.map { it.status to it.state }

    @Test
    fun builtToOrderCarInProductionHasApprovalDoneProductionActiveAndTheRestToCome() {
        // A BTO car whose raw status is InProduction, with one history entry, OrderApproved at the
        // epoch date.
        store.setOrder(
            Order(
                car = OrderCar(type = "BTO"),
                status = "InProduction",
                statusHistory = listOf(StatusHistory(status = "OrderApproved", occurredOn = Date(0))),
            )
        )

        // A BTO car shows seven steps. The InProduction status makes PLANNED_FOR_PRODUCTION the
        // Active step, with every step before it Done and every step after it Pending.
        assertEquals(
            listOf(
                OrderStatus.ORDER_APPROVED to OrderState.Done,
                OrderStatus.PLANNED_FOR_PRODUCTION to OrderState.Active,
                OrderStatus.PRODUCTION_COMPLETE to OrderState.Pending,
                OrderStatus.PREPARING_FOR_DELIVERY to OrderState.Pending,
                OrderStatus.TRANSPORTING_TO_DEALER to OrderState.Pending,
                OrderStatus.ARRIVED_AT_DEALER to OrderState.Pending,
                OrderStatus.ORDER_DELIVERED to OrderState.Pending,
            ),
            steps()
        )
        // Only a step with a recorded date shows one.
        assertNotNull(store.items.value.first().subtitle)
        // The second step has no statusHistory entry, so it gets no subtitle.
        assertNull(store.items.value[1].subtitle)
    }

    @Test
    fun stockCarSkipsTheProductionStepsAndIsPreparedForDeliveryWhenDispatched() {
        // This order has no status history at all, yet ORDER_APPROVED is still expected to be
        // Done.
        store.setOrder(Order(car = OrderCar(type = "NEWSTOCK"), status = "Dispatched"))

        // A NEWSTOCK car shows five steps, without PLANNED_FOR_PRODUCTION and PRODUCTION_COMPLETE.
        // The raw Dispatched status makes PREPARING_FOR_DELIVERY the Active step.
        assertEquals(
            listOf(
                OrderStatus.ORDER_APPROVED to OrderState.Done,
                OrderStatus.PREPARING_FOR_DELIVERY to OrderState.Active,
                OrderStatus.TRANSPORTING_TO_DEALER to OrderState.Pending,
                OrderStatus.ARRIVED_AT_DEALER to OrderState.Pending,
                OrderStatus.ORDER_DELIVERED to OrderState.Pending,
            ),
            steps()
        )
    }

    @Test
    fun retailerDirectionsOpenTheMapFromTheApplicationContext() {
        // Robolectric's shadow of this application records the activities started on it, and the
        // assertions below read from that record.
        val app = RuntimeEnvironment.getApplication()
        // As timelineModule makes it: the navigator gets the application context.
        val orchestrator = OrderTrackingTimelineView.createOrchestrator(
            presentable = store,
            navigation = TimelineNavigator(mockk(relaxed = true), app, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true)),
            analytics = OrderTrackingAnalytics("order status", mockk(relaxed = true)),
            orderId = "order-1",
            resourceMapper = mockk(relaxed = true),
            getOrderByIdUseCase = mockk(relaxed = true),
            getOrderTrackingCarImagesUseCase = mockk(relaxed = true),
            requestRetailerUseCase = mockk(relaxed = true),
            viewCoroutineScope = viewScope,
            supportsOrderTrackingUS = { true },
            unselectCarUseCase = { Result.success(Unit) },
            getLimitedCarInformationUseCase = { Result.success(null) },
        )

        orchestrator.onRetailerDirectionsClick("Storgatan 1, Göteborg")

        // The intent is read from the application's shadow, so the test finds it only if the
        // navigator starts it through the application context it was given.
        val map = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        // The expected data is a geo URI at 0,0 whose query is the address. It is built with the
        // same Uri.encode, so spaces and non-ASCII letters are encoded the same way on both sides.
        assertEquals(Uri.parse("geo:0,0?q=${Uri.encode("Storgatan 1, Göteborg")}"), map.data)
    }
}
