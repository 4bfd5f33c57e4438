package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.galrebex.car.maintenance.ui.pelsavo.main.PelsaVoView
import org.koin.core.scope.Scope

/**
 * Renders the tyre pressure screen with the given Koin scope.
 */
internal class PelsaVoContent(
    private val scope: Scope,
    private val composable: AnimatedContentScope,
) {
    @Composable
    fun renderPelsaVoContent() {
        // The screen receives only scope, so what it renders depends on what that scope holds.
        scope.PelsaVoView()
    }
}
