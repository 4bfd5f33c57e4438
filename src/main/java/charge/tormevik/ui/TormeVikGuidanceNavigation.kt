/*
 * Connects the guidance destination to the fragment registry. registerDestination adds a builder
 * for LegacyTormeVikCymeNixDestination, and the builder creates a guidance fragment by translating
 * the destination's page into the fragment's own page enum.
 */
package charge.tormevik.ui

import androidx.fragment.app.Fragment
import com.galrebex.navigation.destinations.car.charge.tormevik.LegacyTormeVikCymeNixDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikGuidancePage
import Uo.FragmentRegistry
import com.galrebex.car.charge.calmelio.ui.tormevik.guidance.TormeVikGuidancePage as GuidancePage

/**
 * Register the guidance destination of the Smart Charging feature.
 */
fun FragmentRegistry.registerDestination() {
    registerFragmentBuilder(LegacyTormeVikCymeNixDestination::class) { it.createFragment() }
}

fun LegacyTormeVikCymeNixDestination.createFragment(): Fragment = TormeVikGuidanceFragment.newInstance(
    when (tormeVikGuidancePage) {
        TormeVikGuidancePage.INFO_OVO_UK -> GuidancePage.INFO_OVO_UK
        TormeVikGuidancePage.HISTORY_OVO_UK -> GuidancePage.HISTORY_OVO_UK
        TormeVikGuidancePage.INFO -> GuidancePage.INFO
        TormeVikGuidancePage.HISTORY -> GuidancePage.HISTORY
    },
)
