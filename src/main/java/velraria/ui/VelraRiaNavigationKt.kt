/*
 * Registers the destination as a full screen whose fragment builder always creates a new
 * VelraRiaView, whatever the destination holds.
 */
package velraria.ui

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.support.VelraRiaDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    registerPresentationType(VelraRiaDestination::class, PresentationType.Screen)
    registerFragmentBuilder(VelraRiaDestination::class, ::fragmentForDestination)
}

fun fragmentForDestination(destination: VelraRiaDestination) = destination.createFragment()

fun VelraRiaDestination.createFragment(): Fragment = VelraRiaView()
