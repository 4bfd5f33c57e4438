/*
 * Registers the disclaimer destination as a full screen whose fragment is built from the
 * destination's pageFrom and vin. DisclaimerNavigation joins a screen closer with a navigation
 * controller, so the orchestrator can both close itself and move on to charging station search.
 */
package com.galrebex.fenritix.ui.disclaimer

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.ChargingDisclaimerDestination
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixFindChargingStationsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Both the presentation type and the fragment builder are keyed on the destination class, so the
 * registry can resolve each for a ChargingDisclaimerDestination.
 */
fun FragmentRegistry.addChargingDisclaimerDestination() {
    registerPresentationType(ChargingDisclaimerDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ChargingDisclaimerDestination::class) {
        createDisclaimerFragment(it)
    }
}

fun createDisclaimerFragment(destination: ChargingDisclaimerDestination): Fragment =
    destination.toDisclaimerFragment()

fun ChargingDisclaimerDestination.toDisclaimerFragment(): Fragment =
    ChargingDisclaimerView2.newInstance(pageFrom, vin)

/**
 * close delegates to the wrapped closer, while forward navigation goes through the controller.
 */
internal class DisclaimerNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {

    internal fun navigateToFindStations(vin: Vin) {
        navigation.navigateTo(
            FenriTixFindChargingStationsDestination(vin)
        )
    }

    override fun close() {
        backNavigation.close()
    }
}
