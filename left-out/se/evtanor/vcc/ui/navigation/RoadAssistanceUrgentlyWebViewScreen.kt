/*
 * Shows the urgent road assistance web view as a fragment inside a Compose navigation graph. Once
 * per destination it applies the constructor's bottom tab flag. It then decodes the typed route
 * from the back stack entry and passes it to createFragment, and FragmentContainer hosts the
 * result.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import assistance.createFragment
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.support.RoadAssistanceUrgentlyWebViewDestination
import com.galrebex.navigation.graph.FragmentContainer
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal

class RoadAssistanceUrgentlyWebViewScreen(
    private val showBottomTabs: Boolean
) {

    @Composable
    fun AnimatedContentScope.renderScreen(navEntry: NavBackStackEntry) {
        // Read during composition, because the effect's coroutine block cannot access composition
        // locals.
        val bottomTabsDecorator = BottomTabsDecoratorLocal.current
        LaunchedEffect(navEntry.destination) {
            setBottomTabsVisible(bottomTabsDecorator, showBottomTabs)
        }
        val scope = scopeLocal.current
        FragmentContainer(navEntry = navEntry) {
            val args = navEntry.toRoute<RoadAssistanceUrgentlyWebViewDestination>()
            createFragment(args)
        }
    }
}
