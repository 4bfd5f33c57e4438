/*
 * Turns register-screen outcomes into navigation. For payment and fatal errors it closes the
 * current screen through the delegated ScreenCloser, then pushes the next destination. Links open
 * in a custom tab.
 */
package com.galrebex.fenritix.account.ui.register

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class RegisterNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    /**
     * Close runs before navigateTo, so the register screen is gone from the stack when the payment
     * screen appears.
     */
    fun navigateToVisaPayment(vin: Vin) {
        backNavigation.close()
        navigation.navigateTo(FenriTixVisaPaymentDestination(vin))
    }

    fun openUrl(url: String) {
        // Empty or blank URLs are ignored without navigating.
        if (url.isNotBlank()) {
            navigation.navigateTo(
                CustomTabsDestination(url),
            )
        }
    }

    fun showNonRecoverableError() {
        backNavigation.close()
        navigation.navigateTo(FenriTixNonRecoverableErrorViewDestination)
    }
}
