/*
 * Hooks the LanleRel settings screen into a FragmentRegistry. The registry learns that
 * LanleRelSettingsViewDestination is shown as a full screen, and it gets a builder that makes the
 * fragment from the destination's fields.
 */
package navigation.lanlerel

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import chargelevel.LanleRelSettingsViewArguments
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.LanleRelSettingsFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.braderel.LanleRelSettingsViewDestination

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        LanleRelSettingsViewDestination::class,
        PresentationType.Screen,
    )
    // The lambda receives each destination instance and converts it through toFragment below.
    registerFragmentBuilder(
        LanleRelSettingsViewDestination::class,
    ) { it.toFragment() }
}

/**
 * Copies only vin and locationId from the destination into the fragment's arguments.
 */
private fun LanleRelSettingsViewDestination.toFragment(): Fragment =
    LanleRelSettingsFragment.newInstance(
        LanleRelSettingsViewArguments(vin, locationId),
    )
