/*
 * Renders ActiveSubscriptionsView with the held Koin scope as its receiver, so the view's
 * composable runs against that scope's definitions.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.subscriptions.ui.activeservices.ActiveSubscriptionsView
import org.koin.core.scope.Scope

// Compose content for the active services screen
class SubscriptionComposeContent(
  private val scope: Scope,
  private val animatedVisibilityScope: AnimatedVisibilityScope
) {
  @Composable
  fun ComposeContent() {
    scope.ActiveSubscriptionsView()
  }
}
