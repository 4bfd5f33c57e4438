/*
 * Pairs a Koin scope with an AnimatedVisibilityScope; Content composes
 * ScopedServerDownErrorContent as an extension on that scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope
import serverdown.ScopedServerDownErrorContent

class TabContent(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
) {

    @Composable
    fun Content() {
        scope.ScopedServerDownErrorContent()
    }
}
