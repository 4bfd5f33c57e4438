/*
 * Sets up the screen for a SelectTransportDestination back stack entry. It takes the entry's inner
 * Koin scope and declares the route arguments, the entry itself and its lifecycle coroutine scope
 * in it. It then links the scope to the composition's parent scope, so lookups can fall through to
 * it. The inner scope is deleted when the entry's lifecycle is destroyed. Once per destination,
 * the scope's Orchestrator is attached to the entry's lifecycle and bottom-tab visibility is set,
 * before the screen is rendered from that scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.scopeLocal
import com.galrebex.navigation.destinations.servicebooking.SelectTransportDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.LocalBottomTabsDecorator
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination
import transportoptions.SelectTransportScreenKoin

/**
 * showBottomTabs is applied to the bottom-tabs decorator each time the destination effect runs.
 */
internal class ServiceBookingScreen(private val showBottomTabs: Boolean) {

    @Composable
    fun AnimatedContentScope.composeScreen(navBackStackEntry: NavBackStackEntry) {
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val innerScope = NavBackStackScope.getInnerScope<SelectTransportDestination>(navBackStackEntry)
        val args = navBackStackEntry.toRoute<SelectTransportDestination>()

        // These declare calls sit outside remember, so they run again on every recomposition.
        innerScope.declare(
            instance = args,
            secondaryTypes = listOf(NavigationDestination::class),
        )

        // ViewModelStoreOwner is listed as a secondary type, so lookups for either type resolve to
        // this entry.
        innerScope.declare(instance = navBackStackEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))

        val coroutineScope = navBackStackEntry.lifecycleScope
        // The lifecycleScope is tied to the entry's lifecycle, so coroutines started through it
        // end with the entry.
        innerScope.declare(coroutineScope, secondaryTypes = listOf(CoroutineScope::class))

        // The screen scope lives as long as its back stack entry.
        remember(navBackStackEntry) {
            // Keyed on the entry, so only one observer is added per entry across recompositions,
            // and the scope is deleted exactly once, on destroy.
            navBackStackEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    innerScope.getKoin().deleteScope(NavBackStackScope.getScopeId(navBackStackEntry))
                }
            })
        }

        val parentScope = scopeLocal.current
        innerScope.linkTo(parentScope)
        val destination = navBackStackEntry.destination

        // The effect restarts only when the destination changes.
        LaunchedEffect(destination) {
            val orchestrator = innerScope.get<Orchestrator>()
            // The Orchestrator is added as a lifecycle observer of the entry, so it follows the
            // entry's lifecycle events.
            navBackStackEntry.lifecycle.addObserver(orchestrator)

            bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }

        // The container gets its orchestrator from the same inner scope as the effect above.
        ParchViewContainer(
            owner = innerScope,
            orchestrator = innerScope.get(),
            content = { SelectTransportScreenKoin(innerScope) },
        )
    }
}
