/*
 * Exposes a composable lambda that renders LanleRelSettingsComposeView with the Koin scope passed
 * in.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.view.LanleRelSettingsComposeView
import org.koin.core.scope.Scope

internal class LanleRelContent(
    private val scope: Scope,
) : @Composable () -> Unit by {
    scope.LanleRelSettingsComposeView()
}
