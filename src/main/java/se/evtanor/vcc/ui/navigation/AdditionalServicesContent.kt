/*
 * Composable wrapper that shows AdditionalServicesScreen with the given Koin scope as receiver;
 * invoke only delegates to renderContent.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.additionalservices.compose.AdditionalServicesScreen
import org.koin.core.scope.Scope

class AdditionalServicesContent(
    val scope: Scope,
) {

    @Composable
    fun renderContent() {
        scope.AdditionalServicesScreen()
    }

    @Composable
    operator fun invoke() {
        renderContent()
    }
}
