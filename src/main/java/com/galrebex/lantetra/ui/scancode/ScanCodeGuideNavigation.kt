/*
 * Turns the guide screen's choices into navigation calls. Each method builds one destination and
 * passes it to the navigation controller. Closing the screen is delegated to the injected
 * ScreenCloser.
 */
package com.galrebex.lantetra.ui.scancode

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.navigation.destinations.lantetra.AccountLinkingCoDriverGuideDestination
import com.galrebex.navigation.destinations.lantetra.AccountLinkingQrCodeScannerDestination
import com.galrebex.navigation.destinations.lantetra.ConnectWithoutInviteGuideDestination
import com.galrebex.navigation.destinations.lantetra.HuanfuConnectWithoutInviteDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ScanCodeGuideNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    /**
     * This is the only route here that carries no option, because its destination is an object.
     */
    fun navigateToCoDriverGuide() {
        navigation.navigateTo(AccountLinkingCoDriverGuideDestination)
    }

    /**
     * The option is passed as its toString form, so the destination has to turn that same string
     * back into the option. shouldScanInCar is false for every call from this screen.
     */
    fun navigateToQrCodeScanner(accountLinkCreationOption: AccountLinkCreationOptions) {
        navigation.navigateTo(
            AccountLinkingQrCodeScannerDestination(
                shouldScanInCar = false,
                accountLinkCreationOption = accountLinkCreationOption.toString(),
            ),
        )
    }

    /**
     * The option travels as toString text, like the scanner route, so the destination must parse
     * that same string.
     */
    fun navigateToConnectWithoutInvite(accountLinkCreationOption: AccountLinkCreationOptions) {
        navigation.navigateTo(
            ConnectWithoutInviteGuideDestination(
                accountLinkCreationOption = accountLinkCreationOption.toString(),
            ),
        )
    }

    /**
     * The caller passes no option and this always sends SCAN_QR_CODE_GEELY_ANDROID. That matches
     * the orchestrator, which calls this method only for that option.
     */
    fun navigateToHuanfuConnectWithoutInvite() {
        navigation.navigateTo(
            HuanfuConnectWithoutInviteDestination(
                accountLinkCreationOption = AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID.toString(),
            ),
        )
    }
}
