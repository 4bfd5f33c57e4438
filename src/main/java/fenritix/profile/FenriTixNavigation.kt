package fenritix.profile

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.account.profile.FenriTixProfileDestination
import Uo.FragmentRegistry

/**
 * Every FenriTixProfileDestination opens as a full screen, and the VIN travels in the
 * fragment arguments.
 */
internal fun FragmentRegistry.registerNavigation() {
    registerFragmentBuilder<FenriTixProfileDestination>(
        presentationType = PresentationType.Screen,
        fragmentBuilder = { FenriTixProfileView.newInstance(vin = it.vin) }
    )
}
