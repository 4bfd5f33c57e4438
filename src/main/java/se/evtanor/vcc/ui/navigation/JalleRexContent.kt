/*
 * Exposes a composable lambda that renders JalleRexComposeView with the Koin scope it was built
 * from.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.view.JalleRexComposeView
import org.koin.core.scope.Scope

/**
 * Calling an instance runs the block below.
 */
internal class JalleRexContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) : @Composable () -> Unit by {
    scope.JalleRexComposeView()
}
