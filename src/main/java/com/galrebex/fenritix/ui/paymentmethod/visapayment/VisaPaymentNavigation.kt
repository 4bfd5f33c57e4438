/*
 * Routes the visa payment screen's navigation, with close and returnToPrevious both closing the
 * current screen. navigateToInvoiceSetup closes the screen before navigating, while
 * showNonRecoverableError navigates and leaves the current screen in place.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.navigation.destinations.publicharging.registration.InvoiceSetupDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class VisaPaymentNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    fun navigateToInvoiceSetup(vin: Vin) {
        backNavigation.close()
        navigation.navigateTo(InvoiceSetupDestination(vin))
    }

    override fun close() {
        backNavigation.close()
    }

    fun showNonRecoverableError() {
        navigation.navigateTo(FenriTixNonRecoverableErrorViewDestination)
    }

    fun returnToPrevious() {
        backNavigation.close()
    }
}
