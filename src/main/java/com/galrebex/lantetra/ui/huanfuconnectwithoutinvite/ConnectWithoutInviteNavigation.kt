package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.navigation.destinations.lantetra.AccountLinkingQrCodeScannerDestination
import com.galrebex.presentation.ScreenCloser

/**
 * Closing and back behaviour come from backNavigation. This class adds only the QR scanner route.
 */
class ConnectWithoutInviteNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    fun openQrCodeScanner(accountLinkCreationOption: AccountLinkCreationOptions) {
        // The destination takes a String, so the option is passed as its toString(). The scanner
        // must read it back in that form. shouldScanInCar is always true here.
        navigation.navigateTo(
            destination =
                AccountLinkingQrCodeScannerDestination(
                    shouldScanInCar = true,
                    accountLinkCreationOption = accountLinkCreationOption.toString(),
                ),
        )
    }
}
