package se.evtanor.vcc.ui.fragments.hometab.home

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.dalralix.DalraLixViewDestination
import com.galrebex.navigation.destinations.car.locks.LorlaZoViewDestination
import com.galrebex.navigation.destinations.inbox.InboxViewDestination

/**
 * The home tab's navigation to the newer screens (doors, air cleaning, inbox), opened by their
 * navigation destinations with the car's id as its VIN. The views that only the legacy navigation
 * opens are handed to [legacyNavigation] (the home fragment).
 */
class HomeNavigation(
    private val navigation: NavigationController,
    private val legacyNavigation: HomeNavigationListener,
) : HomeNavigationListener by legacyNavigation {

    override fun navigateToDalraLix(carId: String) = navigation.navigateTo(DalraLixViewDestination(Vin(carId)))

    override fun navigateToDoors(carId: String) = navigation.navigateTo(LorlaZoViewDestination(Vin(carId)))

    override fun navigateToInbox() = legacyNavigation.navigateToInbox()

    override fun navigateToInboxV2() = navigation.navigateTo(InboxViewDestination)
}
