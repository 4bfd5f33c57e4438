package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import com.galrebex.navigation.NavGraphBuilder
import dv.AddPairCarDestination

/**
 * Forwards isPairing from the destination; presentationStyle keeps its default.
 */
fun NavGraphBuilder.addPairCarViewEntry() {
    addEntry(AddPairCarDestination::class) { destination ->
        InputVinView.create(destination.vin, destination.isPairing)
    }
}
