/*
 * Renders the preferred dealer booking screen for one navigation back stack entry, backed by a
 * Koin scope keyed to that entry. It gets or creates the scope and registers the decoded route,
 * the entry and its lifecycle coroutine scope in it. It then links the scope to the one provided
 * by the enclosing composition and deletes it when the entry's lifecycle is destroyed. The
 * Orchestrator from that scope observes the entry's lifecycle and is handed to ParchViewContainer,
 * which hosts the screen.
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
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.servicebooking.PreferredDealerBookingFlowDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import com.galrebex.service.booking.ui.views.userpreferreddealer.compose.UserPreferredDealerScreen
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope

class PreferredDealerComposable(
    private val showBottomTabs: Boolean,
) {
    @Composable
    fun AnimatedContentScope.renderDestination(navEntry: NavBackStackEntry) {
        val bottomTabsDecoratorPlugin = LocalBottomTabsDecorator.current
        val currentScope = scopeLocal.current

        // The same id is recomputed in onDestroy, so the scope deleted there is the one created
        // here.
        val designatedScopeId = NavBackStackScope.scopeIdOf(navEntry)
        val koin = NavBackStackScope.getKoin()

        // getOrCreateScope returns the existing scope when this entry recomposes, so its instances
        // persist across recompositions.
        val designatedScope = koin.getOrCreateScope<PreferredDealerBookingFlowDestination>(designatedScopeId)

        val composableDestination = navEntry.toRoute<PreferredDealerBookingFlowDestination>()

        // Make the route, the back stack entry and its lifecycle scope resolvable from the destination scope
        designatedScope.declare(
            composableDestination,
            secondaryTypes = listOf(NavigationDestination::class)
        )

        designatedScope.declare(
            navEntry,
            secondaryTypes = listOf(ViewModelStoreOwner::class)
        )

        designatedScope.declare(
            navEntry.lifecycleScope,
            secondaryTypes = listOf(CoroutineScope::class)
        )

        // Keyed on navEntry so the destroy observer is added once per entry rather than on every
        // recomposition.
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                designatedScope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
            }
        }) }

        // Re-links whenever the enclosing scope changes, so lookups not satisfied by the
        // destination scope fall back to currentScope.
        remember(navEntry, currentScope) { designatedScope.linkTo(currentScope) }

        // The Orchestrator is resolved from the destination scope, so the instance that observes
        // the entry's lifecycle is the same one passed to the container below.
        LaunchedEffect(navEntry.destination) {
            navEntry.lifecycle.addObserver(designatedScope.get<Orchestrator>())
            bottomTabsDecoratorPlugin.setBottomTabsVisible(
                showBottomTabs
            )
        }

        ParchViewContainer(designatedScope, designatedScope.get<Orchestrator>()) {
            designatedScope.UserPreferredDealerScreen()
        }
    }
}
