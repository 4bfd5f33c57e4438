/*
 * Turns screen outcomes into navigation. Closing goes through the ScreenCloser, while new
 * destinations go through the NavigationController.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class ConnectVendorAccountNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val getResetAuthenticationPasswordUrlUseCase: () -> String,
) : ScreenCloser {
    /**
     * Closes this screen first, then navigates to the payment destination for the same vin.
     */
    fun navigateToVisaPayment(vin: Vin) {
        backNavigation.close()
        navigation.navigateTo(FenriTixVisaPaymentDestination(vin))
    }

    fun navigateToNonRecoverableError() = navigation.navigateTo(FenriTixNonRecoverableErrorViewDestination)

    fun openCustomTab(url: String) = navigation.navigateTo(CustomTabsDestination(url))

    override fun close() = backNavigation.close()

    /**
     * close and goBack both delegate to the same ScreenCloser, so a back action and a close act
     * the same here.
     */
    fun goBack() = backNavigation.close()
}
