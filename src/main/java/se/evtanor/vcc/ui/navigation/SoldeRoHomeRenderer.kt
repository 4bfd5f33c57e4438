/*
 * Renders the home composable as an extension on the stored Koin scope, passing along the animated
 * visibility scope given at construction; it must run inside composition.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.soldero.ui.home.composable.SoldeRoHomeComposeView
import org.koin.core.scope.Scope

class SoldeRoHomeRenderer(
    private val scope: Scope,
    private val visibilityScope: AnimatedVisibilityScope
) {
    @Composable
    fun renderSoldeRoHome() {
        scope.SoldeRoHomeComposeView(animatedVisibilityScope = visibilityScope)
    }
}
