/*
 * Registers the climate settings destination as a Screen with a fragment builder, which creates
 * the settings view for the destination's vin.
 */
package app.navigation2

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.climate.ui.settings.ClimateSettingsView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.climate.ClimateSettingsViewDestination

fun FragmentRegistry.registerClimateSettings() {
    // The presentation type and the fragment builder are registered separately, both keyed by the
    // same destination class.
    registerPresentationType(
        ClimateSettingsViewDestination::class,
        PresentationType.Screen
    )
    registerFragmentBuilder(
        ClimateSettingsViewDestination::class,
        ::destinationToFragment
    )
}

/**
 * A top-level function so that it can be passed as ::destinationToFragment; it delegates to the
 * createFragment extension.
 */
fun destinationToFragment(destination: ClimateSettingsViewDestination): Fragment {
    return destination.createFragment()
}

fun ClimateSettingsViewDestination.createFragment(): Fragment = ClimateSettingsView.createFor(vin)
