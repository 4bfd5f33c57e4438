/*
 * Registers the VIN guide destination with the Screen presentation type and maps it to a new
 * InputVinGuideFragment each time it is built.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.InputVinGuideDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerInputVinGuideNavigation() {
    registerPresentationType(InputVinGuideDestination::class, PresentationType.Screen)
    registerFragmentBuilder(InputVinGuideDestination::class) { it.fragmentFor() }
}

fun InputVinGuideDestination.fragmentFor(): Fragment {
    return InputVinGuideFragment()
}
