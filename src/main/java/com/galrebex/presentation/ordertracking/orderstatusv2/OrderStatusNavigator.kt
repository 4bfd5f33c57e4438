package com.galrebex.presentation.ordertracking.orderstatusv2

import com.galrebex.cfs.ordertracking.domain.OrderVehicleData
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.navigation.destinations.support.ContactDestination
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.ordertracking.orderdetailsv2.OrderDetailsV2View
import Uo.NavigationController

/**
 * Where the order status page leads: the order's details, the contact page, pairing of the
 * delivered car; close goes back.
 */
class OrderStatusNavigator(
    private val androidHelper: AndroidScreenHelper,
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun showOrderDetails(order: OrderVehicleData) {
        androidHelper.loadContentFragment(OrderDetailsV2View.newInstance(order))
    }

    /**
     * The app's contact page for a Care by Volvo car; the user's and the car's names have no
     * slot there.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showContact(userName: String, vehicleName: String) {
        navigation.navigateTo(ContactDestination(countryCode = "", vin = null, isCarByVolvo = true))
    }

    fun openCar(vin: String) {
        navigation.navigateTo(PairCarDestination(vin))
    }
}
