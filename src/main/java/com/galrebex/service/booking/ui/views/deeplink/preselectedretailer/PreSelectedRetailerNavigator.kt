package com.galrebex.service.booking.ui.views.deeplink.preselectedretailer

/**
 * Where the pre-selected retailer deep link leads once the retailer and the connected cars are
 * known.
 */
interface PreSelectedRetailerNavigator {

    fun proceedToBooking()

    fun navigateToSelectCar(retailerParmaCode: String?)

    fun showNoMatchingCars()
}
