package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.ordertracking.v2.orderstatus.renderFromKoinScope
import org.koin.core.scope.Scope

class OrderTrackingScreenContent(
    private val scope: Scope,
    private val animatedVisibilityScope: b_2,
) {
    @Composable
    fun renderContent() {
        // Calls renderFromKoinScope with animatedVisibilityScope as its receiver, because it must
        // run inside this block.
        with(animatedVisibilityScope) {
            renderFromKoinScope(scope)
        }
    }
}
