/*
 * Registers the navigation entry that builds an InputVinFragment from a PairCarDestination's vin.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.PairCarDestination as AddPairCarDestination

/**
 * Forwards isFromWelcomeScreen from the destination; presentationStyle keeps its default.
 */
fun NavGraphBuilder.addPairCarViewEntry() {
    // The destination class is aliased on import as AddPairCarDestination.
    addEntry(AddPairCarDestination::class) { destination ->
        InputVinFragment.newInstance(destination.vin, destination.isFromWelcomeScreen)
    }
}
