/*
 * Composes the maintenance destination of the navigation graph. For each back stack entry it
 * reuses or creates a Koin scope, declares the route, entry and lifecycle scope in it, links it to
 * the enclosing Koin scope, resolves an Orchestrator, and hands all of it to ParchViewContainer,
 * whose content comes from MaintenanceViewContent.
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
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier

class MaintenanceScreen(private val showBottomTabs: Boolean) {

    @Composable
    fun showScreen(
        scope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        // Read here because a CompositionLocal can only be read during composition, not inside the
        // LaunchedEffect coroutine below.
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        // Reuse the Koin scope bound to this back stack entry, or create it on first composition.
        val koin = NavBackStackScope.getKoin()
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        // Recomposition and returning to the entry find the existing scope by id instead of
        // creating a duplicate.
        val koinScope = koin.getScopeOrNull(scopeId)
            ?: koin.createScope(scopeId, TypeQualifier(MaintenanceViewDestination::class))
        val destination = navEntry.toRoute<MaintenanceViewDestination>()

        // These declares are not wrapped in remember, so they run on every recomposition of this
        // entry.
        koinScope.declare(
            instance = destination,
            secondaryTypes = listOf(NavigationDestination::class),
        )

        koinScope.declare(
            instance = navEntry,
            secondaryTypes = listOf(ViewModelStoreOwner::class),
        )

        koinScope.declare(
            instance = navEntry.lifecycleScope,
            secondaryTypes = listOf(CoroutineScope::class),
        )

        // remember keyed on the entry adds the observer once per entry, not on every
        // recomposition.
        remember(navEntry) { navEntry.lifecycle.addObserver(
            ScopeCleanupObserver(koinScope, navEntry)
        ) }

        val parentScope = LocalKoinScope.current
        // Linking must happen before the get below, so that definitions only the parent scope
        // provides can be resolved from koinScope.
        remember(navEntry, parentScope) { koinScope.linkTo(parentScope) }
        val orchestrator = koinScope.get<Orchestrator>()

        // Restarts the effect only when the entry's destination changes.
        LaunchedEffect(navEntry.destination) {
            BottomTabsVisibilityEffect(navEntry, koinScope, localBottomTabsDecorator, showBottomTabs).invoke()
        }

        ParchViewContainer(
            scope = koinScope,
            orchestrator = orchestrator,
            composeViewProvider = { MaintenanceViewContent(koinScope, scope).invoke() }
        )
    }
}
