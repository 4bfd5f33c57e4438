package app.syderel.di

import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.syderel.SydeRelDestination
import com.galrebex.syderel.ui.view.SydeRelView

/**
 * Trip export opens as a full screen, and the fragment receives only the destination's vin.
 */
fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        destinationClass = SydeRelDestination::class,
        presentationType = PresentationType.Screen
    )

    registerFragmentBuilder(
        destinationClass = SydeRelDestination::class,
        fragmentBuilder = { destination -> SydeRelView.newInstance(destination.vin) }
    )
}
