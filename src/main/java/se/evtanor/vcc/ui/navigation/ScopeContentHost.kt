/*
 * Draws the selected-services screen by calling it as an extension on the held Koin scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope
import selectedservices.compose.SelectedServicesScreen

class ScopeContentHost(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedContentScope
) {
    @Composable
    fun drawContent() {
        scope.SelectedServicesScreen()
    }
}
