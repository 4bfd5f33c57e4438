/*
 * Registers JalleRexViewDestination with a FragmentRegistry. It is presented as a Screen, and a
 * builder turns each destination into a fragment through JalleRexArguments.
 */
package app.zentalio

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.JalleRexArguments
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.braderel.JalleRexViewDestination

fun FragmentRegistry.registerJalleRexDestination() {

    // Both registrations use the same class key, so the presentation type and the builder apply to
    // one destination type.
    registerPresentationType(JalleRexViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(JalleRexViewDestination::class) {
       destinationFragment(it)
    }
}

private fun destinationFragment(destination: JalleRexViewDestination) =
    createJalleRexFragment(destination)

/**
 * Only the destination's vin reaches the fragment.
 */
private fun createJalleRexFragment(destination: JalleRexViewDestination): Fragment =
    JalleRexArguments.createFragment(destination.vin)
