/*
 * Wraps a NavigationController and a ScreenCloser into the checkout screen's navigation actions.
 * The closing methods are forwarded to the ScreenCloser it was given, while each open call pushes
 * one destination.
 */
package com.galrebex.payment.ui.checkout

import com.galrebex.navigation.destinations.paymentcomponent.AddEmailSheetDestination
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.navigation.destinations.paymentcomponent.StripeAddCardDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * previousRoute is fixed at construction, so returnToPreviousRoute always targets the same route
 * for this instance.
 */
class CheckoutNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val previousRoute: String
) : ScreenCloser by backNavigation {

    fun returnToPreviousRoute() {
        navigation.popBackStackToTag(previousRoute, false)
    }

    /**
     * The add-card destination is always requested with configuration version V2.
     */
    fun openAddCard() {
        navigation.navigateTo(
            StripeAddCardDestination(
                paymentConfigurationVersion = PaymentConfigurationVersion.V2
            )
        )
    }

    fun openAddEmail() {
        navigation.navigateTo(AddEmailSheetDestination)
    }

    fun openUrl(url: String) {
        navigation.navigateTo(CustomTabsDestination(url = url))
    }
}
