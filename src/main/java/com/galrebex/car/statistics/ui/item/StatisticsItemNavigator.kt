/*
 * Opening the full statistics view for a VIN goes through the navigation controller, while close
 * is delegated to the injected ScreenCloser.
 */
package com.galrebex.car.statistics.ui.item

import com.galrebex.navigation.destinations.car.statistics.StatisticsViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class StatisticsItemNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    fun openStatisticsView(vin: String) {
        navigation.navigateTo(StatisticsViewDestination(vin))
    }

    override fun close() {
        backNavigation.close()
    }
}
