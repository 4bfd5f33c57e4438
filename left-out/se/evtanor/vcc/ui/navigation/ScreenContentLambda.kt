/*
 * Composable holder that, when renderScreen runs inside a composition, draws
 * UnknownErrorComposeViewFromScope with the Koin scope it was constructed with.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.auth.ui.errors.unknown.UnknownErrorComposeViewFromScope
import org.koin.core.scope.Scope

internal class ScreenContentLambda(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
) {

    @Composable
    fun renderScreen() {

        UnknownErrorComposeViewFromScope(
            scope = scope
        )
    }
}
