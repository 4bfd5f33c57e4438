/*
 * Shows the consent bottom sheet by calling ConsentBottomSheet on the held Koin scope; it can only
 * be called from composition.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.consent.compose.ConsentBottomSheet
import org.koin.core.scope.Scope

internal class ConsentSheetContent(
    private val scope: Scope,
) {
    @Composable
    fun composeConsentSheet() {
        scope.ConsentBottomSheet()
    }
}
