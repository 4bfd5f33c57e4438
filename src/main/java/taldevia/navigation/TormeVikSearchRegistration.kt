package taldevia.navigation

import com.galrebex.car.charge.calmelio.ui.agnostic.search.view.TormeVikSearchView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikSearchViewDestination
import Uo.FragmentRegistry

@Suppress("UnusedReceiverParameter", "UnusedParameter")
internal fun FragmentRegistry.registerDestination() {
    // Registered as a full screen. The builder below must be registered for the same destination
    // class.
    registerPresentationType(TormeVikSearchViewDestination::class, PresentationType.Screen)
    // A new TormeVikSearchView is built on every navigation, and no field of the destination
    // is read.
    registerFragmentBuilder(TormeVikSearchViewDestination::class) { destination -> destination.createView() }
}

private fun TormeVikSearchViewDestination.createView() = TormeVikSearchView.createView()
