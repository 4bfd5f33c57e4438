/*
 * Handles navigation for the receipt screen. Closing the screen goes through the delegated
 * ScreenCloser, and the one extra route leads to the non-recoverable error destination.
 */
package com.galrebex.fenritix.ui.recipt

import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ReceiptNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun navigateToNonRecoverableError() {
        navigation.navigateTo(
            FenriTixNonRecoverableErrorViewDestination,
        )
    }
}
