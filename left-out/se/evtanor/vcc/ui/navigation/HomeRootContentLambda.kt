/*
 * Holds a Koin scope and an animated-visibility scope so that a later composable call can render
 * HomeTabRootScreen with both of them.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.home.ui.root.HomeTabRootScreen
import org.koin.core.scope.Scope

class HomeRootContentLambda(
    private val scope: Scope,
    private val entryScope: AnimatedVisibilityScope,
) {
    @Composable
    fun content() {
        HomeTabRootScreen(
            scope,
            entryScope,
        )
    }
}
