/*
 * Composable holder that renders the order history view as an extension on the stored Koin scope
 * when invoked.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.ordertracking.v2.orderhistory.OrderHistoryComposeView
import org.koin.core.scope.Scope

class OrderHistoryContentLambda(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
) : Any() {
    @Composable
    fun invoke() {
        scope.OrderHistoryComposeView()
    }
}
