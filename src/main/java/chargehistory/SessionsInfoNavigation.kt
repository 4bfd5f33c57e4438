/*
 * Registers the sessions-info destination with the fragment registry as a full screen. Each
 * navigation to it builds a new SessionsInfoFragment. The destination's own data is not used when
 * building the fragment.
 */
package chargehistory

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsInfoDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestinations() {
    registerPresentationType(FenriTixSessionsInfoDestination::class, PresentationType.Screen)

    registerFragmentBuilder(FenriTixSessionsInfoDestination::class) { destination -> fragmentFor(destination) }
}

private fun fragmentFor(destination: FenriTixSessionsInfoDestination): Fragment = destination.createFragment()

internal fun FenriTixSessionsInfoDestination.createFragment(): Fragment = SessionsInfoFragment()
