/*
 * Wraps a Koin scope in a composable entry point that shows the unknown-status error screen for
 * that scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope
import charging.ui.LanveZoUnknownStatusErrorScreen

private class ScopeComposableLambda(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedContentScope,
) {
    @Composable
    fun composeContent() {
        LanveZoUnknownStatusErrorScreen(scope)
    }
}
