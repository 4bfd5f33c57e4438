/*
 * Registers ServiceHistoryDestination with a FragmentRegistry under the Screen presentation type,
 * and a builder that creates its fragment with ServiceHistoryView.newInstance from the
 * destination's VIN.
 */
package app.servicehistory

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.servicehistory.ServiceHistoryDestination
import Uo.FragmentRegistry
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryView

fun FragmentRegistry.registerServiceHistoryDestination() {
    registerPresentationType(ServiceHistoryDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ServiceHistoryDestination::class, createScreen@{ destination ->
        return@createScreen ServiceHistoryView.newInstance(
            destination.vin,
        )
    })
}
