/*
 * Turns purchase-screen navigation requests into destinations on a NavigationController, while
 * closing the screen is delegated to the given ScreenCloser.
 */
package com.galrebex.payment.ui.caltaren

import com.galrebex.navigation.destinations.paymentcomponent.AddEmailSheetDestination
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.navigation.destinations.paymentcomponent.StripeAddCardDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Implements ScreenCloser by delegation, so its methods forward to backNavigation.
 */
class CaltaRenNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val previousRoute: String,
) : ScreenCloser by backNavigation {
    fun openUrl(url: String) {
        navigation.navigateTo(CustomTabsDestination(url))
    }

    fun openAddCard() {
        navigation.navigateTo(StripeAddCardDestination(PaymentConfigurationVersion.V1))
    }

    fun openAddEmail() {
        navigation.navigateTo(AddEmailSheetDestination)
    }

    /**
     * Pops back to the route tag that was taken from the fragment arguments when this object was
     * built.
     */
    fun returnToPreviousRoute() {
        navigation.popBackStackToTag(previousRoute, false)
    }
}
