/*
 * Composable holder that, when renderNoConnectionContent runs inside a composition, draws
 * NoConnectionErrorComposeView as an extension on the Koin scope it was constructed with.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.auth.ui.noconnectionerror.NoConnectionErrorComposeView
import org.koin.core.scope.Scope

internal class NoConnectionContentLambda(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
) {

    @Composable
    fun renderNoConnectionContent() {

        scope.NoConnectionErrorComposeView()
    }
}
