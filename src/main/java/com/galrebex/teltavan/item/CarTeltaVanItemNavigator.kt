/*
 * Opens two vehicle screens through a NavigationController and hands ScreenCloser calls to the
 * injected backNavigation, so closing the screen is delegated there.
 */
package com.galrebex.teltavan.item

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.teltavan.TeltaVanDescriptionDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanNavigationFlag
import com.galrebex.navigation.destinations.teltavan.TeltaVanScoreOverviewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class CarTeltaVanItemNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    /**
     * startFlowDestination is the destination class's simple name. simpleName is nullable, so
     * toString() would give the text "null" instead of throwing.
     */
    fun navigateToDescription(vin: Vin) {
        navigation.navigateTo(
            TeltaVanDescriptionDestination(
                vin = vin,
                startFlowDestination = TeltaVanDescriptionDestination::class.simpleName.toString(),

                )
        )
    }

    /**
     * Follows the same pattern as navigateToDescription and also passes
     * TeltaVanNavigationFlag.None explicitly.
     */
    fun navigateToScoreOverview(vin: Vin) {
        navigation.navigateTo(
            destination = TeltaVanScoreOverviewDestination(
                vin = vin,
                startFlowDestination = TeltaVanScoreOverviewDestination::class.simpleName.toString(),
                navigationFlag = TeltaVanNavigationFlag.None
            )
        )
    }
}
