/*
 * Turns wizard requests into navigation. It opens the QR scanner set for in-car scanning, with the
 * same link creation option the analytics reports. It also opens a support page in a custom tab,
 * and it closes the screen through the injected ScreenCloser.
 */
package com.galrebex.lantetra.ui.classic.mcalinkingwizard

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.navigation.destinations.lantetra.AccountLinkingQrCodeScannerDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ClassicAccountLinkingWizardNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser {

    fun openQrCodeScanner() {
        navigation.navigateTo(
            AccountLinkingQrCodeScannerDestination(
                shouldScanInCar = true,
                accountLinkCreationOption = AccountLinkCreationOptions.SCAN_QR_CODE_MCA_SENSUS.toString(),
            ),
        )
    }

    /**
     * The navigator is itself a ScreenCloser, and it only forwards to the injected one.
     */
    override fun close() {
        backNavigation.close()
    }

    fun openSupportPage() {
        navigation.navigateTo(
            destination = CustomTabsDestination(url = "https://support.google.com/android/answer/9059108"),
        )
    }
}
