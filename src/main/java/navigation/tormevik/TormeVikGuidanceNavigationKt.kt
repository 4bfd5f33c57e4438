/*
 * Registers TormeVikCymeNixDestination as a screen and gives it a builder that creates the
 * guidance fragment. TormeVikCymeNix is imported under the alias TormeVikGuidanceFragment.
 */
package navigation.tormevik

import Uo.FragmentRegistry
import guidance.TormeVikCymeNix as TormeVikGuidanceFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikCymeNixDestination

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(TormeVikCymeNixDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TormeVikCymeNixDestination::class) { it.toFragment() }
}

/**
 * The fragment is built from the destination's optimizer value alone.
 */
private fun TormeVikCymeNixDestination.toFragment(): TormeVikGuidanceFragment =
    TormeVikGuidanceFragment.newInstance(optimizer)
