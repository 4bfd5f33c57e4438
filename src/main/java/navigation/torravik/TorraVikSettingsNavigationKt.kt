/*
 * Registers TorraVikSettingsViewDestination with a FragmentRegistry. It is shown as a full screen
 * and gets a builder that creates TorraVikSettingsFragment.
 */
package navigation.torravik

import Uo.FragmentRegistry
import amperage.TorraVikSettingsViewArguments
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.TorraVikSettingsFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.braderel.TorraVikSettingsViewDestination

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(TorraVikSettingsViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TorraVikSettingsViewDestination::class) { it.toFragment() }
}

/**
 * Passes the destination's vin and locationId into TorraVikSettingsViewArguments for the new
 * fragment.
 */
private fun TorraVikSettingsViewDestination.toFragment(): Fragment =
    TorraVikSettingsFragment.newInstance(
        TorraVikSettingsViewArguments(vin, locationId),
    )
