/*
 * Holds a Koin scope and an animated-visibility scope, and renderContent draws the app settings
 * Compose view as an extension call on the held Koin scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.settings.ui.AppSettingsComposeView
import org.koin.core.scope.Scope

class AppSettingsContent (
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun renderContent() {
        scope.AppSettingsComposeView()
    }
}
