package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.settings.ui.appSettingsScreen
import org.koin.core.scope.Scope

class AppSettingsContent (
    val scope: Scope,
    val animatedVisibilityScope: b_2,
) {
    /**
     * Draws with the scope that was fixed when this object was built.
     */
    @Composable
    fun renderContent() {
        appSettingsScreen(scope)
    }
}
