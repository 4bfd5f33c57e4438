/*
 * Registers SydeRelDestination as a full Screen presentation, with a fragment builder that creates
 * SydeRelView from the destination's vin.
 */
package app.syderel.di

import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.syderel.SydeRelDestination
import com.galrebex.syderel.ui.view.SydeRelView

fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        SydeRelDestination::class,
        PresentationType.Screen
    )

    registerFragmentBuilder(
        SydeRelDestination::class,
        { destination -> SydeRelView.forVin(destination.vin) }
    )
}
