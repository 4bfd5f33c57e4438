/*
 * Shows the car bottom-tabs screen for one navigation back stack entry, backed by a Koin scope
 * keyed to that entry. Each composition fetches or creates that scope. It declares the decoded
 * route, the entry and its lifecycle coroutine scope into it, links it to the ambient Koin scope,
 * and keys a visibility effect to the entry's destination. The Orchestrator is then resolved from
 * the scope and handed to ParchViewContainer around CarBottomTabsView.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.tabs.CarRootDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination

class CarBottomTabsScreen(
    private val showBottomTabs: Boolean,
) {
    @Composable
    fun renderScreen(
        animatedContentScope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        // One Koin scope per back stack entry, deleted again when the entry is destroyed.
        val koinScope = NavBackStackScope.getKoin()
            .getOrCreateScope<CarRootDestination>(NavBackStackScope.scopeIdOf(navEntry))
            .apply {
                // The apply block runs again on every recomposition, so allowOverride lets each
                // repeated declare replace the earlier binding instead of failing.
                declare(
                    navEntry.toRoute<CarRootDestination>(),
                    secondaryTypes = listOf(NavigationDestination::class),
                    allowOverride = true,
                )
                declare(
                    navEntry,
                    secondaryTypes = listOf(ViewModelStoreOwner::class),
                    allowOverride = true,
                )
                declare(
                    navEntry.lifecycleScope,
                    secondaryTypes = listOf(CoroutineScope::class),
                    allowOverride = true,
                )
                // Keyed on navEntry, so the observer is added once per entry, not on each
                // recomposition.
                remember(navEntry) { navEntry.lifecycle.addObserver(ScopeCleanupObserver(this, navEntry)) }
                // Lookups this scope cannot satisfy fall through to the ambient Koin scope.
                linkTo(LocalKoinScope.current)
                LaunchedEffect(navEntry.destination) {
                    bottomTabsVisibilityEffect(navEntry, this@apply, localBottomTabsDecorator, showBottomTabs)
                }
            }
        ParchViewContainer(koinScope, koinScope.get<Orchestrator>()) {
            CarBottomTabsView(koinScope)
        }
    }
}
