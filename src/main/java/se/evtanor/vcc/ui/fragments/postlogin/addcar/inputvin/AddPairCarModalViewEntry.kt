package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import com.galrebex.navigation.NavGraphBuilder
import dv.AddPairCarModalDestination

/**
 * Modal entry: isPairing is not passed, so InputVinView.create uses its default.
 */
fun NavGraphBuilder.addPairCarModalViewEntry() {
    addEntry(AddPairCarModalDestination::class) { destination ->
        InputVinView.create(destination.vin, presentationStyle = PresentationStyle.MODAL)
    }
}
