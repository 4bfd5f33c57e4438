/*
 * Shows the map tab for a navigation back stack entry, picking the legacy or the newer map screen
 * from a car-location support flag. Either branch gets or creates a Koin scope keyed to the entry
 * and declares the route arguments, the entry itself and its lifecycle coroutine scope in it. The
 * scope is linked to the surrounding Koin scope and deleted when the entry's lifecycle is
 * destroyed. A screen-shown event is sent per destination, and the screen is drawn inside a
 * container driven by an Orchestrator taken from that scope.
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
import com.galrebex.car.locator.ui.map.LegacyMapTabCompose
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.tabs.LegacyMapRootDestination
import com.galrebex.navigation.destinations.tabs.MapRootDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalScreenEvents
import com.galrebex.presentation.onScreenShown
import com.galrebex.root.tabs.map.ui.MapTabCompose
import Uo.NavigationDestination as Destination
import app.featureflags.support.supportsCarLocation
import kotlinx.coroutines.CoroutineScope

/**
 * Supports map screen.
 * Will render either [MapTabCompose] or [LegacyMapTabCompose].
 *
 * @property allowOverride Flag handed to the screen events when the destination changes.
 */
class MapConditionalScreen(
    private val allowOverride: Boolean,
) {
    @Composable
    fun Content(
        composableScope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        // The flag is read on each composition; true selects the legacy destination type and
        // screen, false the newer one, with identical setup steps in both branches.
        val supportsCarLocation = LocalKoinScope.current.supportsCarLocation().invoke()
        if (supportsCarLocation) {
            val screenEvents = LocalScreenEvents.current
            // The scope id comes from the entry, so recompositions of the same entry reuse one
            // scope instead of creating a new one.
            val scope = NavBackStackScope.getKoin()
                .getOrCreateScope<LegacyMapRootDestination>(NavBackStackScope.scopeId(navEntry))
            val args: Destination = navEntry.toRoute<LegacyMapRootDestination>()
            // Registering the route under the shared Destination type lets dependents resolve
            // arguments without knowing the concrete route class.
            scope.declare(args, secondaryTypes = listOf(Destination::class))
            // View models resolved from this scope use the entry's store and so live as long as
            // the entry.
            scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
            scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
            // The entry scope lives as long as the back stack entry.
            remember(navEntry) { navEntry.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Uses the same id as creation, so exactly this entry's scope is removed.
                        scope.getKoin().deleteScope(NavBackStackScope.scopeId(navEntry))
                    }
                },
            ) }
            val parentScope = LocalKoinScope.current
            // Linking lets lookups fall back to the parent scope; the keys re-link when the parent
            // changes.
            remember(navEntry, parentScope) { scope.linkTo(parentScope) }
            // Keyed on the destination, so the event fires once per destination rather than on
            // every recomposition.
            LaunchedEffect(navEntry.destination) {
                screenEvents.onScreenShown(navEntry, scope, allowOverride)
            }
            // Koin's get throws if no Orchestrator is reachable from this scope or its linked
            // parents.
            ParchViewContainer(scope, scope.get<Orchestrator>()) {
                scope.LegacyMapTabCompose()
            }
        } else {
            val screenEvents = LocalScreenEvents.current
            val scope = NavBackStackScope.getKoin()
                .getOrCreateScope<MapRootDestination>(NavBackStackScope.scopeId(navEntry))
            val args: Destination = navEntry.toRoute<MapRootDestination>()
            scope.declare(args, secondaryTypes = listOf(Destination::class))
            scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
            scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
            // The entry scope lives as long as the back stack entry.
            remember(navEntry) { navEntry.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        scope.getKoin().deleteScope(NavBackStackScope.scopeId(navEntry))
                    }
                },
            ) }
            val parentScope = LocalKoinScope.current
            remember(navEntry, parentScope) { scope.linkTo(parentScope) }
            LaunchedEffect(navEntry.destination) {
                screenEvents.onScreenShown(navEntry, scope, allowOverride)
            }
            ParchViewContainer(scope, scope.get<Orchestrator>()) {
                scope.MapTabCompose()
            }
        }
    }
}
