/*
 * Registers the legacy air purification destination so that navigation creates a new
 * AirCleaningFragment.
 */
package se.evtanor.vcc.ui.fragments.hometab.aircleaning

import com.galrebex.navigation.NavGraphBuilder
import destinations.LegacyAirPurificationDestination

internal fun NavGraphBuilder.addLegacyDalraLixViewEntry() {
    addEntry(LegacyAirPurificationDestination::class) {
        AirCleaningFragment()
    }
}
