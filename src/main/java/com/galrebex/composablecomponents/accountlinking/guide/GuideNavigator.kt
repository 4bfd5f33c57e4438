/*
 * Routes the guide's navigation. Closing the screen is delegated wholesale to the injected
 * ScreenCloser. Forward moves go through the NavigationController, either to the first-time guide
 * or to the owner account-linking guide with a per-platform scan option.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.navigation.destinations.lantetra.AccountLinkingFirstTimeGuideDestination
import com.galrebex.navigation.destinations.lantetra.VolvoUXOwnerAccountLinkingGuideDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Both constructor properties are public, so callers can still reach the closer and the controller
 * directly, outside these helpers.
 */
class GuideNavigator(
    val backNavigation: ScreenCloser,
    val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    /**
     * The first-time guide destination is an object and takes no arguments, unlike the scan
     * destinations below.
     */
    fun navigateToFirstTimeGuide() {
        navigation.navigateTo(
            destination = AccountLinkingFirstTimeGuideDestination,
        )
    }

    /**
     * The three scan targets open the same guide destination and differ only in the link-creation
     * option. carHasOwnerSet is always true: the car is already in the user's account.
     */
    fun navigateToGeelyScan() {
        navigation.navigateTo(
            destination = VolvoUXOwnerAccountLinkingGuideDestination(
                accountLinkingCreationOptions = AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID,
                carHasOwnerSet = true,
            ),
        )
    }

    fun navigateToSpaCmaScan() {
        navigation.navigateTo(
            destination = VolvoUXOwnerAccountLinkingGuideDestination(
                accountLinkingCreationOptions = AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID,
                carHasOwnerSet = true,
            ),
        )
    }

    fun navigateToSpa2Scan() {
        navigation.navigateTo(
            destination = VolvoUXOwnerAccountLinkingGuideDestination(
                accountLinkingCreationOptions = AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID,
                carHasOwnerSet = true,
            ),
        )
    }
}
