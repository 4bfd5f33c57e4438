/*
 * Registers the PelsaVo info destination as a full screen, with a builder that creates the
 * fragment from the destination's vin. Until registerPelsaVoInfo runs on a registry, that
 * registry's createFragment returns null for this destination.
 */
package car.maintenance.navigation

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.maintenance.ui.pelsavo.info.PelsaVoInfoFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.maintenance.PelsaVoInfoViewDestination

internal fun FragmentRegistry.registerPelsaVoInfo() {
    registerPresentationType(PelsaVoInfoViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(PelsaVoInfoViewDestination::class, ::createPelsaVoInfoFragment)
}

internal fun createPelsaVoInfoFragment(
    destination: PelsaVoInfoViewDestination
): Fragment {
    return PelsaVoInfoFragment.newInstance(destination.vin)
}
