/*
 * Registers SydeVexViewDestination with the fragment registry. It gets a presentation type and a
 * builder that turns each destination into a SydeVexView2 fragment.
 */
package app.sydevex.di

import androidx.fragment.app.Fragment
import com.galrebex.car.home.ui.sydevex.SydeVexView2
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.home.SydeVexViewDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    val destinationType = SydeVexViewDestination::class
    val fragmentBuilder: (SydeVexViewDestination) -> Fragment = { destination ->
        createSydeVexFragment(destination)
    }
    // Shows SydeVexViewDestination as a full Screen, and builds its fragment from that
    // destination's vin.
    registerPresentationType(destinationType, PresentationType.Screen)
    registerFragmentBuilder(destinationType, fragmentBuilder)
}

/**
 * The fragment gets nothing from the destination but its vin.
 */
private fun createSydeVexFragment(destination: SydeVexViewDestination): Fragment {
    return SydeVexView2.createFor(destination.vin)
}
