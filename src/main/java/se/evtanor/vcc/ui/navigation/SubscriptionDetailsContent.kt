/*
 * Holds a Koin scope and an animated visibility scope; renderContent draws the subscription
 * details UI by calling SubscriptionDetailsComposeView on the held Koin scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.subscriptions.ui.detail.SubscriptionDetailsComposeView
import org.koin.core.scope.Scope

internal class SubscriptionDetailsContent(
    private val scope: Scope,
    private val visibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun renderContent() {
        scope.SubscriptionDetailsComposeView()
    }
}
