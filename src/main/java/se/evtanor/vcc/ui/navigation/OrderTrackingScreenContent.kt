/*
 * Draws the order status Compose view. The Koin scope and the AnimatedVisibilityScope are both
 * fixed when the object is constructed, and renderContent uses them together.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.ordertracking.v2.orderstatus.OrderStatusComposeView
import org.koin.core.scope.Scope

class OrderTrackingScreenContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun renderContent() {
        // Puts animatedVisibilityScope in receiver position while OrderStatusComposeView is called
        // as an extension on the Koin scope.
        with(animatedVisibilityScope) {
            scope.OrderStatusComposeView()
        }
    }
}
