/*
 * Renders the cancel-booking confirmation screen for a Koin scope by passing that scope straight
 * to CancelBookingConfirmationScreen each time Content is composed.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope
import servicebooking.CancelBookingConfirmationScreen

internal class BookingDetailsScopeContent(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun Content() {
        CancelBookingConfirmationScreen(scope)
    }
}
