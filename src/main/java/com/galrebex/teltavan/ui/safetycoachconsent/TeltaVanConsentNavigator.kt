/*
 * Wraps screen closing and navigation controller calls for the consent screen: moving on to the
 * score overview, closing, and opening a link as a custom tabs destination.
 */
package com.galrebex.teltavan.ui.safetycoachconsent

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.teltavan.TeltaVanNavigationFlag
import com.galrebex.navigation.destinations.teltavan.TeltaVanScoreOverviewDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

public class TeltaVanConsentNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val startFlowDestination: String,
) : ScreenCloser {

    public fun navigateToScoreOverview(vin: Vin) {
        // Removes back stack entries up to and including the tag of the screen that started this
        // flow, so the flow's screens are dropped before the overview opens.
        navigation.popBackStackToTag(startFlowDestination, inclusive = true)
        navigation.navigateTo(
            TeltaVanScoreOverviewDestination(
                vin = vin,
                startFlowDestination = TeltaVanScoreOverviewDestination::class.simpleName.toString(),
                navigationFlag = TeltaVanNavigationFlag.ClearTask,
            ),
        )
    }

    override fun close(): Unit = backNavigation.close()

    public fun openUrl(url: String) {
        navigation.navigateTo(CustomTabsDestination(url))
    }
}
