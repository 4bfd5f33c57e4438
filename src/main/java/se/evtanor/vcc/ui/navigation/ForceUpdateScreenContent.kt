/*
 * Holds a Koin scope and draws the force-update screen in Compose by calling
 * ForceUpdateComposeView on that scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.forceupdate.ui.forceupdate.ForceUpdateComposeView
import org.koin.core.scope.Scope

class ForceUpdateScreenContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun renderContent() {
        scope.ForceUpdateComposeView()
    }
}
