/*
 * Wraps a Koin scope so a composable can draw TorraVikSettingsComposeView as an extension called
 * on that scope.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.car.charge.braderel.ui.torravik.common.settings.view.TorraVikSettingsComposeView
import org.koin.core.scope.Scope

class TorraVikSettingsComposable(
    val scope: Scope ) {
    @androidx.compose.runtime.Composable
    public fun drawContent() {

        scope.TorraVikSettingsComposeView()
    }

}
