/*
 * Wraps a Koin scope so composition can render the order detail view resolved from it, and
 * renderOrderDetail must run inside a composable context.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.ordertracking.v2.orderdetail.orderDetailViewFromScope
import org.koin.core.scope.Scope

class OrderDetailComposable(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope
) {
    @Composable
    fun renderOrderDetail() {
        scope.orderDetailViewFromScope()
    }
}
