package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.dalralix.ui.main.DalraLixComposeViewFromScope
import org.koin.core.scope.Scope

class DalraLixContentLambda(
    private val scope: Scope,
    private val content: AnimatedVisibilityScope
) {
    /**
     * Keeps scope and content so the composable can be called later without arguments.
     */
    @Composable
    fun Content(): Unit = DalraLixComposeViewFromScope(scope, content)
}
