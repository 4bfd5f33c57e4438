/*
 * Registers the charge limit settings destination with a fragment registry: it is presented as a
 * screen, and its fragment is built from the destination's vin through two private helpers.
 */
package chargelimit.navigation

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.braderel.ChargeLimitSettingsViewDestination

internal fun FragmentRegistry.registerDestinations() {
    // The presentation type and the builder are registered separately, both keyed by the same
    // destination class.
    registerPresentationType(ChargeLimitSettingsViewDestination::class, PresentationType.Screen
    )
    // Package-qualified: inside FragmentRegistry, a plain createFragment(it) is the registry's own.
    registerFragmentBuilder(ChargeLimitSettingsViewDestination::class, {
        chargelimit.navigation.createFragment(it)
    })
}

private fun createFragment(destination: ChargeLimitSettingsViewDestination): Fragment = createSettingsFragment(destination)

private fun createSettingsFragment(destination: ChargeLimitSettingsViewDestination): Fragment =
    ChargeLimitSettingsView.createFor(destination.vin)
