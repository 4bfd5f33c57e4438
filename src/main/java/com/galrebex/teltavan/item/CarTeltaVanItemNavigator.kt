package com.galrebex.teltavan.item

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.teltavan.TeltaVanDescriptionDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanNavigationFlag
import com.galrebex.navigation.destinations.teltavan.TeltaVanScoreOverviewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class CarTeltaVanItemNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    fun navigateToDescription(vin: Vin) {
        navigation.navigateTo(
            TeltaVanDescriptionDestination(
                vin = vin,
                origin = TeltaVanDescriptionDestination::class.simpleName.toString(),

                )
        )
    }

    fun navigateToScoreOverview(vin: Vin) {
        navigation.navigateTo(
            destination = TeltaVanScoreOverviewDestination(
                vin = vin,
                origin = TeltaVanScoreOverviewDestination::class.simpleName.toString(),
                flag = TeltaVanNavigationFlag.None
            )
        )
    }
}
