/*
 * Holds a Koin scope and an animated visibility scope for the booking details route; renderContent
 * draws BookingDetailsScreen as an extension called on that scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.bookingdetails.BookingDetailsScreen
import org.koin.core.scope.Scope

class BookingDetailsContent(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope
) {

    @Composable
    fun renderContent() {
        scope.BookingDetailsScreen()
    }
}
