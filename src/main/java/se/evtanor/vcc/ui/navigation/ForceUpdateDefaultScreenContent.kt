/*
 * Holds a Koin scope and renders the recommended-update screen in Compose, with that scope as the
 * receiver.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.forceupdate.ui.recommendedupdate.RecommendedUpdateComposeView
import org.koin.core.scope.Scope

class ForceUpdateDefaultScreenContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun renderContent() {
        scope.RecommendedUpdateComposeView()
    }
}
