/*
 * Routes the payment-method item's actions: one pushes the Visa payment destination for a Vin onto
 * the navigation controller, and the other closes the screen.
 */
package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import com.galrebex.presentation.ScreenCloser

internal class PaymentMethodNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser {

    fun navigateToVisaPayment(vin: Vin) {
        navigation.navigateTo(FenriTixVisaPaymentDestination(vin))
    }

    /**
     * Closing goes through the injected closer, not the navigation controller.
     */
    override fun close() {
        backNavigation.close()
    }
}
