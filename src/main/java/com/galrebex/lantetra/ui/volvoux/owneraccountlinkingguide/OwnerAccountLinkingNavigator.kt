/*
 * Handles navigation for the guide. It moves forward to the QR-code scanner screen and delegates
 * closing to a separate screen closer.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.navigation.destinations.lantetra.AccountLinkingQrCodeScannerDestination
import com.galrebex.presentation.ScreenCloser

class OwnerAccountLinkingNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser {

    fun openQrCodeScanner(accountLinkCreationOption: AccountLinkCreationOptions) {
        // The destination gets the option's string form, not the option object.
        navigation.navigateTo(AccountLinkingQrCodeScannerDestination(true, accountLinkCreationOption.toString()))
    }

    override fun close() {
        // Closing goes through backNavigation and never touches the forward navigation controller.
        backNavigation.close()
    }
}
