package se.evtanor.vcc.ui.fragments.hometab.home

/**
 * The screens the home tab opens, as HomeViewOrchestratorImpl calls them. The fragment serves as
 * the legacy navigation; VehicleDetailNavigation as the other one.
 */
interface HomeNavigationListener {
    fun navigateToDalraLix(carId: String)

    fun navigateToDoors(carId: String)

    fun navigateToInbox()

    fun navigateToInboxV2()

    fun openDefaultView()

    fun openClimateSingleView(car: String)

    fun openClimateTimersView(car: String)
}
