/*
 * Shows the LanveZo settings view, calling it as an extension on the given Koin scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.lanvezo.settings.LanveZoSettingsView
import org.koin.core.scope.Scope

@Composable
internal fun AnimatedContentScope.LanveZoSettingsScreenContent(scope: Scope) {
  scope.LanveZoSettingsView()
}
