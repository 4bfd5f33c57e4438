/*
 * Registers the pairing destination with the fragment registry as a full screen and builds its
 * fragment by passing the destination's vin to newInstance.
 */
package syletix

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.pririno.PririNoSyleTixDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    registerPresentationType(PririNoSyleTixDestination::class, PresentationType.Screen)
    registerFragmentBuilder(PririNoSyleTixDestination::class) { it.createFragment() }
}

private fun PririNoSyleTixDestination.createFragment(): Fragment = SyleTixFragment.newInstance(vin.value)
