/*
 * Turns payment profile actions into navigation: add card, add email and remove card push
 * destinations through the navigation controller, while close is handed to the wrapped screen
 * closer.
 */
package com.galrebex.payment.ui.paymentprofile

import Uo.NavigationController
import com.galrebex.navigation.destinations.paymentcomponent.AddEmailSheetDestination
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.navigation.destinations.paymentcomponent.RemoveCardDestination
import com.galrebex.navigation.destinations.paymentcomponent.StripeAddCardDestination
import com.galrebex.presentation.ScreenCloser

class PaymentProfileNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {

    fun navigateToAddCard() {
        // Add card always opens the Stripe form with payment configuration V2.
        navigation.navigateTo(StripeAddCardDestination(PaymentConfigurationVersion.V2))
    }

    override fun close() {
        backNavigation.close()
    }

    fun navigateToAddEmail() {
        navigation.navigateTo(AddEmailSheetDestination)
    }

    fun navigateToRemoveCard(paymentInstrumentId: String) {
        // The instrument id is passed on unchanged as a plain string.
        navigation.navigateTo(RemoveCardDestination(paymentInstrumentId = paymentInstrumentId))
    }
}
