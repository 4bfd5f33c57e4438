/*
 * Shows the service history composable, resolving its dependencies from a given Koin scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryComposeView

class ServiceHistoryViewContent(private val koinScope: Scope, private val scope: AnimatedContentScope) {
    /**
     * koinScope is the receiver of ServiceHistoryComposeView.
     */
    @Composable fun showContent() {
        koinScope.ServiceHistoryComposeView()
    }
}
