/*
 * Registers ClimateViewDestination with a fragment registry, marking it as a Screen and giving it
 * the fragment builder below.
 */
package climate.navigation

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.climate.ui.home.ClimateHomeView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.climate.ClimateViewDestination

fun FragmentRegistry.registerClimateDestination() {
    registerPresentationType(ClimateViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ClimateViewDestination::class, ::createClimateFragment)
}

/**
 * Only the destination's vin is passed to the climate home view factory.
 */
private fun createClimateFragment(destination: ClimateViewDestination): Fragment =
    ClimateHomeView.createFor(destination.vin)
