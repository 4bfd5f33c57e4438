/*
 * Registers the nickname destination with the fragment registry as a full screen, and builds its
 * fragment by passing the destination's VIN to InputNicknameView.newInstance.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.InputNicknameDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerScreen() {
    registerPresentationType(InputNicknameDestination::class, PresentationType.Screen)
    // The private builder only delegates, so fragmentFor can also be called directly within the
    // module.
    registerFragmentBuilder(InputNicknameDestination::class, ::createFragment)
}

private fun createFragment(destination: InputNicknameDestination): Fragment = fragmentFor(destination)

internal fun fragmentFor(destination: InputNicknameDestination): Fragment =
    InputNicknameView.newInstance(
        vin = destination.vin
    )
