/*
 * Holds a Koin scope so the tab's composable body can draw the upcoming-services screen against
 * it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.upcomingservices.compose.UpcomingServicesScreen
import org.koin.core.scope.Scope

class ServiceBookingSupportTabContent(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
) {

    @Composable
    fun content() {
        // The screen is called as an extension on the held scope, which decides where it resolves
        // its dependencies.
        scope.UpcomingServicesScreen()
    }
}
