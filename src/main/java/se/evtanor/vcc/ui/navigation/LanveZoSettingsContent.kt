package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.lanvezo.settings.LanveZoSettingsView

/**
 * Renders the [LanveZoSettingsView] composable using the given
 * [Scope][org.koin.core.scope.Scope].
 */
class LanveZoSettingsContent(
    private val scope: org.koin.core.scope.Scope,
    private val animatedScope: AnimatedVisibilityScope,
) {

    /**
     * [LanveZoSettingsView] that renders the settings page.
     */
    @Composable
    fun renderSettings() {
        // The view gets the same Koin scope given to this class, so it resolves within that scope.
        scope.LanveZoSettingsView()
    }
}
