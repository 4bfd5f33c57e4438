package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.PairCarModalDestination as AddPairCarModalDestination

/**
 * Modal entry: isFromWelcomeScreen is not passed, so InputVinFragment.newInstance uses its default.
 */
fun NavGraphBuilder.addPairCarModalViewEntry() {
    addEntry(AddPairCarModalDestination::class) { destination ->
        InputVinFragment.newInstance(destination.vin, presentationStyle = PresentationStyle.MODAL)
    }
}
