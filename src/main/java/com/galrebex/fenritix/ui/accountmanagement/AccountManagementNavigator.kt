/*
 * Maps account management screen actions onto navigation. Closing the screen is delegated to the
 * injected ScreenCloser by class delegation, and every other move is a destination sent to the
 * NavigationController.
 */
package com.galrebex.fenritix.ui.accountmanagement

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class AccountManagementNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun showNonRecoverableError() {
        // Order matters here: this screen is closed first, and only then is the error destination
        // opened.
        backNavigation.close()
        navigation.navigateTo(FenriTixNonRecoverableErrorViewDestination)
    }

    fun openUrl(url: String) {
        navigation.navigateTo(CustomTabsDestination(url))
    }

    fun showSessions(vin: Vin) {
        navigation.navigateTo(FenriTixSessionsDestination(vin))
    }

    /**
     * The sessions and Visa payment destinations are both keyed by the VIN the caller passes in.
     */
    fun showVisaPayment(vin: Vin) {
        navigation.navigateTo(FenriTixVisaPaymentDestination(vin))
    }
}
