/*
 * Builds the order details orchestrator through createOrchestrator with mocked order, retailer and
 * subscription use cases, starts it, and reads the presenter's state. In both tests the retailer
 * fails and the subscription succeeds; only the order's sales type changes. Derived rows are read
 * inside whileShown, and plain loading and error flags are read after it.
 */
package com.galrebex.ordertracking.ui.details

import app.dto.OrderDTO
import app.dto.OrderLineDTO
import app.dto.PartnerDTO
import app.dto.SalesModelInfoDTO
import com.galrebex.cbvs.subscriptions.Cost
import com.galrebex.ordertracking.cbvsubscription.usecase.RequestCbvSubscriptionUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import subscriptions.dto.CbvSubscriptionDataDTO

/**
 * Order details: the screen's orchestrator and view data, made as its module makes them, load the
 * order, its retailer and its subscription on start. A subscription car shows its monthly cost in
 * the subscription's currency; a retailer that fails to load shows the dealership error.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class OrderTrackingDetailsTest {

    /**
     * Kept so that tearDown can restore the JVM default locale that setUp replaces.
     */
    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        // The monthly cost is formatted under the default locale. With US, 499.0 EUR reads
        // €499.00.
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        Locale.setDefault(defaultLocale)
    }

    /**
     * Lazy, so the presenter is made only after setUp has set the main dispatcher.
     */
    private val screen by lazy { OrderTrackingDetailsContract.createPresenter() }
    private val orders = mockk<OrderTrackingUseCase>()
    private val retailers = mockk<RequestRetailerUseCase>()
    private val subscriptions = mockk<RequestCbvSubscriptionUseCase>()

    /**
     * Stubs every use case, then builds and starts the orchestrator. onStart runs on an Unconfined
     * scope, so loading begins before this function returns.
     */
    private fun start(salesType: String) {
        every { orders.getOrderTracking("order-1", true) } returns flowOf(
            OrderDTO(
                displayOrderId = "A123",
                partner = PartnerDTO(parmaPartnerCode = "SE100"),
                orderLine = OrderLineDTO(
                    salesModelInfo = SalesModelInfoDTO(type = salesType),
                    productCategory = "CAR",
                ),
            ),
        )
        // The retailer fails in every test, so each one also ends with the dealership error set.
        coEvery { retailers("SE100") } returns Result.failure(IllegalStateException("down"))
        coEvery { subscriptions("order-1") } returns Result.success(
            CbvSubscriptionDataDTO(cost = Cost(value = 499.0, currencyCode = "EUR")),
        )
        OrderTrackingDetailsViewOrchestrator.createOrchestrator(
            screen,
            BackNavigationWrapper(mockk(relaxed = true)),
            OrderTrackingAnalytics("order details", mockk(relaxed = true)),
            "order-1",
            orders,
            retailers,
            CoroutineScope(Dispatchers.Unconfined),
            subscriptions,
            mockk(relaxed = true),
        ).onStart()
    }

    // The derived rows follow the order only while the view collects them, as the screen does.
    private fun whileShown(vararg rows: Flow<*>, check: () -> Unit) = runBlocking {
        // Unconfined lets each collector subscribe before check runs. The collectors never finish
        // on their own, so they are cancelled afterwards, or runBlocking would wait for them
        // forever.
        val jobs = rows.map { row -> launch(Dispatchers.Unconfined) { row.collect {} } }
        check()
        jobs.forEach { it.cancel() }
    }

    @Test
    fun `a subscription car shows its order number, monthly cost and the dealership error`() {
        // SUBS turns on the subscription section, while CASH in the other test leaves it off.
        start(salesType = "SUBS")

        whileShown(screen.orderNumber, screen.hasSubscription, screen.monthlyCost) {
            assertEquals("# A123", screen.orderNumber.value)
            assertTrue(screen.hasSubscription.value)
            assertEquals("€499.00", screen.monthlyCost.value)
        }
        // Plain state is read outside whileShown. Loading has ended on both sides, and the failed
        // retailer has left the dealership error set.
        assertFalse(screen.isSubscriptionLoading.value)
        assertTrue(screen.hasDealershipError.value)
        assertFalse(screen.isDealershipLoading.value)
    }

    @Test
    fun `a bought car has no subscription section`() {
        start(salesType = "CASH")

        whileShown(screen.orderNumber, screen.hasSubscription) {
            assertEquals("# A123", screen.orderNumber.value)
            assertFalse(screen.hasSubscription.value)
        }
    }
}
