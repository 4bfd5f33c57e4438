/*
 * Navigates from the invoice item. The setup screen opens with the car's VIN, and Kotlin class
 * delegation passes all screen closing to the injected ScreenCloser.
 */
package com.galrebex.fenritix.account.ui.profile.item.invoice

import Uo.NavigationController

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.registration.InvoiceSetupDestination
import com.galrebex.presentation.ScreenCloser

internal class InvoiceNavigatorImpl(
    private val navigation: NavigationController,
    backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    fun navigateToInvoiceSetup(vin: Vin) {
        navigation.navigateTo(
            InvoiceSetupDestination(vin),
        )
    }
}
