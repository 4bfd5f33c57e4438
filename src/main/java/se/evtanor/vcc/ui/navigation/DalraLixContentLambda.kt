/*
 * Renders DalraLixComposeView with the held Koin scope as its receiver, passing along the animated
 * visibility scope given at construction.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.dalralix.ui.main.DalraLixComposeView
import org.koin.core.scope.Scope

class DalraLixContentLambda(
    private val scope: Scope,
    private val content: AnimatedVisibilityScope
) {
    @Composable
    fun Content(): Unit = scope.DalraLixComposeView(content)
}
