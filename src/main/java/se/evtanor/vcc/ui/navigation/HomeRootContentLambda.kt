package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.car.home.ui.root.HomeTabRootScreen
import org.koin.core.scope.Scope

class HomeRootContentLambda(
    private val scope: Scope,
    private val entryScope: b_2,
) {
    /**
     * Passes scope and entryScope to HomeTabRootScreen unchanged.
     */
    @Composable
    fun content() {
        HomeTabRootScreen(
            scope,
            entryScope,
        )
    }
}
