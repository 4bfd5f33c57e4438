/*
 * Composable wrapper whose invocation calls ForceUpdateBottomSheet with the held Koin scope as its
 * receiver.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.forceupdate.compose.ForceUpdateBottomSheet
import org.koin.core.scope.Scope

private class BookingForceUpdateBottomSheetWrapper(
    val scope: Scope
) {
    @Composable
    operator fun invoke() {
        scope.ForceUpdateBottomSheet()
    }
}
