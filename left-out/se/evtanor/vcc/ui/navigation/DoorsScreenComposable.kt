package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.locks.ui.LorlaZo
import org.koin.core.scope.Scope

internal class DoorsScreenComposable(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {

    /**
     * Delegates to LorlaZo with the held scope and animation scope, keeping no state here.
     */
    @Composable
    fun Content() {
        LorlaZo(scope, animatedVisibilityScope)
    }
}
