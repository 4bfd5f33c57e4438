/*
 * Runs LoadOrdersPresenter on a fixed list of orders and verifies which navigator method it calls.
 * start wraps the list in a repository and an OrderTrackingSession whose paired car has pairedVin,
 * starts the presenter on the ORDER route, and idles the main looper. That way the load has
 * finished before verify runs.
 */
package com.galrebex.presentation.ordertracking.loadorders

import android.os.Looper
import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.cfs.ordertracking.OrderCar
import com.galrebex.cfs.ordertracking.OrderLine
import com.galrebex.cfs.ordertracking.OrderTrackingRepository
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.presentation.ordertracking.OrderTrackingSession
import io.mockk.mockk
import io.mockk.verify
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Order tracking's entry: the user's orders load, and the page forwards by the orders still to
 * come (delivered orders and the paired car's order do not count): none -> the no-order page,
 * one -> that order, more -> the list.
 */
@RunWith(RobolectricTestRunner::class)
class LoadOrdersPresenterTest {

    private val pairedVin = "YV1PAIREDCAR00001"

    /**
     * One order line per order; status defaults to "InProduction", and vin may be null.
     */
    private fun order(vin: String?, status: String = "InProduction") =
        CbVOrder(orderLines = listOf(OrderLine(car = OrderCar(vin = vin, type = "BTO"), status = status)))

    /**
     * Builds a new presenter on every call, so one test can run several starts with separate
     * navigators.
     */
    private fun start(orders: List<CbVOrder>, navigator: LoadOrdersNavigator) {
        val repository = object : OrderTrackingRepository<CbVOrder> {
            override suspend fun getCbVOrders(): Result<List<CbVOrder>> = Result.success(orders)
        }
        val session = OrderTrackingSession(repository, object : OrderTracking.PairedCar {
            override val vin = pairedVin
        })
        LoadOrdersPresenter(
            LoadOrdersViewData(), navigator, mockk(relaxed = true), LoadOrderRoute.ORDER, session, mockk(relaxed = true)
        ).start()
        // Runs what was queued on the main looper; without it, verify would check before the
        // orders had been handled.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun oneOrderToComeOpensThatOrder() {
        val navigator = mockk<LoadOrdersNavigator>(relaxed = true)
        val coming = order(vin = null)
        // Only coming counts. The second order is delivered and the third is on the paired car, so
        // there is exactly one order to come.
        start(listOf(coming, order(vin = null, status = "OrderDelivered"), order(vin = pairedVin)), navigator)
        verify { navigator.showOrder(coming) }
    }

    @Test
    fun noOrderOpensTheNoOrderPageAndSeveralTheList() {
        val none = mockk<LoadOrdersNavigator>(relaxed = true)
        // The single order is delivered, which leaves zero orders to come.
        start(listOf(order(vin = null, status = "OrderDelivered")), none)
        verify { none.showNoOrders() }

        val several = mockk<LoadOrdersNavigator>(relaxed = true)
        // Two orders to come: a vin that differs from pairedVin is counted, so the list opens.
        start(listOf(order(vin = null), order(vin = "YV1OTHERCAR000002")), several)
        verify { several.showOrderList() }
    }
}
