package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.forceupdate.ui.recommendedupdate.recommendedUpdateViewInScope
import org.koin.core.scope.Scope

class ForceUpdateDefaultScreenContent(
    private val scope: Scope,
    private val animatedVisibilityScope: b_2,
) {
    @Composable
    fun renderContent() {
        // Only the scope is passed on, so the view's dependencies must be resolvable from it.
        recommendedUpdateViewInScope(
            scope = scope,
        )
    }
}
