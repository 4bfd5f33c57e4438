/*
 * Renders the TormeVik info view by calling its composable as an extension on the held Koin scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.charge.calmelio.ui.agnostic.info.view.TormeVikInfoComposeView
import org.koin.core.scope.Scope

private class TormeVikScreenContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun renderContent() {
        scope.TormeVikInfoComposeView()
    }
}
