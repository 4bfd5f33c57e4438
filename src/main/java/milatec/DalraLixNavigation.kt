/*
 * Registers the DalraLix destination as a full-screen presentation and builds its main view from
 * the destination.
 */
package milatec

import androidx.fragment.app.Fragment
import com.galrebex.car.dalralix.ui.main.DalraLixView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.dalralix.DalraLixViewDestination
import Uo.FragmentRegistry

/**
 * Registers the builder that turns an DalraLixViewDestination into its full-screen
 * fragment.
 */
fun FragmentRegistry.registerScreen() {
    registerPresentationType(DalraLixViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(DalraLixViewDestination::class, DalraLixViewDestination::buildFragment)
}

/**
 * The view receives vin.value, the unwrapped VIN string, rather than the Vin wrapper.
 */
private fun DalraLixViewDestination.buildFragment(): Fragment =
    DalraLixView.newInstance(
        vin = vin.value,
    )
