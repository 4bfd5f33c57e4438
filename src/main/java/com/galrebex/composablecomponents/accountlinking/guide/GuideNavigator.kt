package com.galrebex.composablecomponents.accountlinking.guide

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.navigation.destinations.lantetra.AccountLinkingFirstTimeGuideDestination
import com.galrebex.navigation.destinations.lantetra.VolvoUXOwnerAccountLinkingGuideDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Closing the screen is delegated to backNavigation; forward moves go through navigation.
 */
class GuideNavigator(
    val backNavigation: ScreenCloser,
    val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun navigateToFirstTimeGuide() {
        navigation.navigateTo(
            destination = AccountLinkingFirstTimeGuideDestination,
        )
    }

    /**
     * The three scan targets open the same guide destination and differ only in the link-creation
     * option. askGuideHelper is always true.
     */
    fun navigateToGeelyScan() {
        navigation.navigateTo(
            navigationDestination = VolvoUXOwnerAccountLinkingGuideDestination(
                linkCreationDestination = AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID,
                askGuideHelper = true,
            ),
        )
    }

    fun navigateToSpaCmaScan() {
        navigation.navigateTo(
            navigationDestination = VolvoUXOwnerAccountLinkingGuideDestination(
                linkCreationDestination = AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID,
                askGuideHelper = true,
            ),
        )
    }

    fun navigateToSpa2Scan() {
        navigation.navigateTo(
            navigationDestination = VolvoUXOwnerAccountLinkingGuideDestination(
                linkCreationDestination = AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID,
                askGuideHelper = true,
            ),
        )
    }
}
