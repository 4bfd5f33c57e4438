package com.galrebex.presentation.ordertracking.orderdetails

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.cfs.ordertracking.OrderCar
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.navigation.destinations.support.ContactDestination
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.presentation.ordertracking.cardetails.CarDetailsView
import com.galrebex.presentation.ordertracking.errorstatus.ErrorStatusView
import com.galrebex.presentation.ordertracking.orderstatus.OrderStatusView
import Uo.NavigationController

/**
 * Where the order details page leads: the order's status, its car, the error page, the
 * subscription of the order, contact and pairing of the delivered car; back closes the page.
 */
class OrderDetailsDependencies(
    private val androidHelper: AndroidScreenHelper,
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val orderIdCallback: OrderTracking.OrderIdCallback,
) : ScreenCloser by backNavigation {

    fun openOrderLineScreen(order: CbVOrder) {
        androidHelper.loadContentFragment(OrderStatusView.newInstance(order))
    }

    fun openErrorScreen() {
        androidHelper.loadContentFragment(ErrorStatusView())
    }

    fun openCarDetails(car: OrderCar) {
        androidHelper.loadContentFragment(CarDetailsView.newInstance(car))
    }

    fun openExternalOrder(externalOrderId: String) {
        orderIdCallback.onOrderIdSelected(externalOrderId)
    }

    /**
     * The contact page of the market, for a Care by Volvo car; a VIN that is no VIN is left out.
     */
    fun openDealerContact(market: String?, customerId: String?, vin: String?) {
        navigation.navigateTo(
            ContactDestination(
                countryCode = market.orEmpty(),
                vin = vin?.takeIf { it.length == 17 }?.let(::Vin),
                isCarByVolvo = true,
            )
        )
    }

    fun openCarByVin(vin: String) {
        navigation.navigateTo(PairCarDestination(vin))
    }
}
