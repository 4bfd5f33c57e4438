/*
 * Holds the Koin scope for the cancel booking sheet and draws CancelBookingScreen as an extension
 * called on it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.cancelbooking.CancelBookingScreen
import org.koin.core.scope.Scope

class CancelBookingSheetContent(val scope: Scope) {
    @Composable
    fun renderContent() {
        scope.CancelBookingScreen()
    }
}
