/*
 * Registers the climate about destination with a FragmentRegistry as a screen whose fragment is
 * built from the destination.
 */
package climate.about

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.climate.ui.about.ClimateAboutFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.climate.ClimateAboutViewDestination

fun FragmentRegistry.register() {
    registerPresentationType(
        ClimateAboutViewDestination::class,
        PresentationType.Screen
    )
    // The qualified call targets this file's private createFragment, not any same-named member on
    // the registry receiver.
    registerFragmentBuilder(ClimateAboutViewDestination::class) { destination ->
        climate.about.createFragment(destination)
    }
}

private fun createFragment(destination: ClimateAboutViewDestination): Fragment {
    return createAboutFragment(destination)
}

/**
 * Only vin is taken from the destination and passed to ClimateAboutFragment.createFor.
 */
private fun createAboutFragment(destination: ClimateAboutViewDestination): Fragment {
    return ClimateAboutFragment.createFor(
        vin = destination.vin
    )
}
