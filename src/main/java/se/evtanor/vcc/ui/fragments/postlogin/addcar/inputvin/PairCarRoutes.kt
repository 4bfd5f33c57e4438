/*
 * Registers the pair-car destination with the fragment registry so that, when it is navigated to,
 * it is shown as a full screen and built as an input-VIN fragment.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.PairCarDestination

fun FragmentRegistry.registerPairCarDestination() {
    registerPresentationType(PairCarDestination::class, PresentationType.Screen)
    registerFragmentBuilder(PairCarDestination::class) {
        it.buildPairCarFragment()
    }
}

fun PairCarDestination.buildPairCarFragment(): Fragment {
    // Passes the destination's VIN and welcome-screen flag to the fragment.
    return InputVinFragment
        .newInstance(vin, isFromWelcomeScreen)
}
