/*
 * Composable holder that renders the privacy consents screen by calling PrivacyConsentsComposeView
 * as an extension on the held Koin scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.settings.legal.ui.privacy.consents.PrivacyConsentsComposeView
import org.koin.core.scope.Scope

class PrivacyConsentsContent(
  private val scope: Scope,
  private val animatedVisibilityScope: androidx.compose.animation.AnimatedVisibilityScope,
) {
  @Composable()
  public fun renderContent() {
    scope.PrivacyConsentsComposeView()
  }
}
