/*
 * Draws CancelBookingFlowScreen as an extension call on the Koin scope it was constructed with.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.cancelbookingflow.CancelBookingFlowScreen
import org.koin.core.scope.Scope

class CancelBookingFlowContent(
    private val scope: Scope,
) {
    @Composable
    fun renderContent() {
        scope.CancelBookingFlowScreen()
    }
}
