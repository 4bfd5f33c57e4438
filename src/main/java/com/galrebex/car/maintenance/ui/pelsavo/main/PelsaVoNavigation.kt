/*
 * Registers the tyre pressure main screen as a full screen, built from the destination's vin. The
 * screen's navigation closes through the delegated ScreenCloser and opens the info screen through
 * the navigation controller.
 */
package com.galrebex.car.maintenance.ui.pelsavo.main

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.maintenance.PelsaVoViewDestination
import Uo.FragmentRegistry
import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.maintenance.PelsaVoInfoViewDestination
import com.galrebex.presentation.ScreenCloser

fun registerPelsaVoMain(registry: FragmentRegistry) {
    registry.registerPresentationType(PelsaVoViewDestination::class, PresentationType.Screen)
    registry.registerFragmentBuilder(PelsaVoViewDestination::class) { PelsaVoView.newInstance(it.vin) }
}

/**
 * Closing goes through screenCloser; the info button opens the tyre pressure info screen.
 */
class PelsaVoNavigation(
    private val navigationController: NavigationController,
    private val screenCloser: ScreenCloser,
) : ScreenCloser by screenCloser {

    /**
     * The vin goes unchanged into PelsaVoInfoViewDestination, so the info screen opens for the
     * same car.
     */
    fun openVinDetails(vin: Vin) {
        navigationController.navigateTo(PelsaVoInfoViewDestination(vin))
    }
}
