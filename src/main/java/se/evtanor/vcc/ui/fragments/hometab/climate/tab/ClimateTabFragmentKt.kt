@file:JvmName("ClimateTabFragmentKt")

package se.evtanor.vcc.ui.fragments.hometab.climate.tab

import com.galrebex.navigation.NavGraphBuilder
import destinations.LegacyClimateTabDestination
import kotlinx.coroutines.runBlocking

fun NavGraphBuilder.addLegacyClimateTabViewEntry(
    supportsClimateAboutView: suspend () -> Boolean
) {
    addFragmentEntry(LegacyClimateTabDestination::class) {
        // The calling thread blocks until supportsClimateAboutView returns.
        runBlocking {
            ClimateTabFragment.newInstance(supportsClimateAboutView())
        }
    }
}
