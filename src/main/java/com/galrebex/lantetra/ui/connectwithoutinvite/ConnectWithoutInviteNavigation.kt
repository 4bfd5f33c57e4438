/*
 * Routes the screen's exits. Back and close are handled by the injected ScreenCloser through
 * interface delegation, and the forward path to the QR scanner goes through the
 * NavigationController.
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.navigation.destinations.lantetra.AccountLinkingQrCodeScannerDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ConnectWithoutInviteNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    /**
     * Always asks the scanner to scan in the car. The option is passed on as its string form, the
     * same way this screen received it.
     */
    fun navigateToQrCodeScanner(accountLinkCreationOption: AccountLinkCreationOptions) {
        navigation.navigateTo(
            destination = AccountLinkingQrCodeScannerDestination(
                shouldScanInCar = true,
                accountLinkCreationOption = accountLinkCreationOption.toString(),
            ),
        )
    }
}
