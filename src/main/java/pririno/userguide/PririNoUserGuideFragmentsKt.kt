/*
 * Registers the user guide destination with the fragment registry: it is presented as a full
 * screen, and its builder turns the destination into a PririNoUserGuideView fragment carrying the
 * destination's VIN.
 */
package pririno.userguide

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.pririno.PririNoUserGuideDestination

internal fun FragmentRegistry.registerUserGuideDestination() {
    registerPresentationType(PririNoUserGuideDestination::class, PresentationType.Screen)
    registerFragmentBuilder(PririNoUserGuideDestination::class) {
        createFragmentForDestination(it)
    }
}

private fun createFragmentForDestination(destination: PririNoUserGuideDestination): Fragment = createUserGuideFragment(destination)

/**
 * Unwraps the Vin to its string value, because the fragment stores it as a plain Bundle string.
 */
internal fun createUserGuideFragment(
    destination: PririNoUserGuideDestination,
) = PririNoUserGuideView.newInstance(destination.vin.value)
