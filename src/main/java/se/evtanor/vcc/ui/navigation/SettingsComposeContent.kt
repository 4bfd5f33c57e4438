/*
 * Composable wrapper that calls MapSettingsView with the given Koin scope as its receiver.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.root.tabs.map.ui.settings.MapSettingsView
import org.koin.core.scope.Scope

class SettingsComposeContent(private val scope: Scope) {

    @Composable
    fun renderContent() {
        scope.MapSettingsView()
    }
}
