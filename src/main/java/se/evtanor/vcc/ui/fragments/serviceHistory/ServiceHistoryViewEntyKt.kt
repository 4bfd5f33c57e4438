/*
 * Called inside a NavGraphBuilder block, this registers ServiceHistoryDestination as a fragment
 * destination whose lambda builds a ServiceHistoryView.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.servicehistory.ServiceHistoryDestination
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryView

fun NavGraphBuilder.addServiceHistoryViewEntry() {
    fragment(ServiceHistoryDestination::class) {
        ServiceHistoryView()
    }
}
