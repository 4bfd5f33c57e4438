/*
 * Keeps a Koin scope and an AnimatedVisibilityScope; its composable renderContent calls StartView
 * as an extension on the kept scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.preLogin.start.StartView

private class LandingScreenContent(private val scope: Scope, private val animatedScope: AnimatedVisibilityScope) {
    @Composable
    fun renderContent() {
        scope.StartView()
    }
}
