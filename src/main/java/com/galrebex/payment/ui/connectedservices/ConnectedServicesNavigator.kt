/*
 * Turns the purchase screen's navigation requests into destinations on a NavigationController, and
 * closes the screen through a wrapped ScreenCloser. The success and error outcomes both open
 * ConfirmationDestination with the same previousRoute and isInclusive. They differ only in the
 * ConfirmationScenario value they pass.
 */
package com.galrebex.payment.ui.connectedservices

import com.galrebex.navigation.destinations.payment.ConfirmationDestination
import com.galrebex.navigation.destinations.paymentcomponent.AddEmailSheetDestination
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.navigation.destinations.paymentcomponent.StripeAddCardDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.payment.ui.confirmationview.ConfirmationScenario
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * previousRoute and isInclusive are fixed when the navigator is built. The module takes them from
 * the fragment arguments, so every confirmation opened by this instance uses those values.
 */
class ConnectedServicesNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val previousRoute: String,
    private val isInclusive: Boolean
): ScreenCloser {

    fun openCustomTab(url: String) {
        navigation.navigateTo(CustomTabsDestination(url))
    }

    /**
     * Always requests the V1 payment configuration, the same version as the V1-qualified payment
     * use cases bound for this screen.
     */
    fun openStripeAddCard() {
        navigation.navigateTo(
            StripeAddCardDestination(PaymentConfigurationVersion.V1)
        )
    }

    /**
     * Delegating lets this navigator be used wherever a ScreenCloser is expected, with the wrapped
     * closer doing the actual closing.
     */
    override fun close() {
        backNavigation.close()
    }

    fun openAddEmailSheet() {
        navigation.navigateTo(AddEmailSheetDestination)
    }

    fun openPurchaseSuccess() {
        navigation.navigateTo(
            ConfirmationDestination(
                previousRoute,
                isInclusive,
                ConfirmationScenario.ConnectedServicesPurchaseSuccess.value
            )
        )
    }

    /**
     * Identical to openPurchaseSuccess apart from the scenario value.
     */
    fun openPurchaseError() {
        navigation.navigateTo(
            ConfirmationDestination(
                previousRoute,
                isInclusive,
                ConfirmationScenario.ConnectedServicesPurchaseError.value
            )
        )
    }
}
