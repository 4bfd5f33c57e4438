package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.nonconnectedappointments.compose.NonConnectedAppointmentsScreen
import org.koin.core.scope.Scope

/**
 * Composable content of the non-connected appointments destination, shown for the given [scope].
 */
class NonConnectedAppointmentContent(
    private val scope: Scope,
    private val sheetScope: AnimatedVisibilityScope,
) {

    /**
     * Recomposition calls the screen function again with the same stored scope.
     */
    @Composable
    fun Compose() {
        scope.NonConnectedAppointmentsScreen()
    }
}
