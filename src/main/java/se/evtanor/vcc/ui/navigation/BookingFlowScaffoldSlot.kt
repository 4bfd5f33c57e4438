/*
 * Renders the repair service screen as an extension on the held Koin scope; BookingFlowBottomSheet
 * calls it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.repair.compose.RepairServiceScreen
import org.koin.core.scope.Scope

class BookingFlowScaffoldSlot(private val scope: Scope) {
    @Composable
    fun content() {
        scope.RepairServiceScreen()
    }
}
