/*
 * Composes the settings screen for one back stack entry, inside a Koin scope whose id is derived
 * from that entry. Each composition declares the route, the entry and its lifecycle coroutine
 * scope into that scope again, links the scope to the scope from the composition local, and ties
 * cleanup to the entry's lifecycle. The first launch for a destination hooks the Orchestrator to
 * that lifecycle before the content renders.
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
import com.galrebex.koin.LocalScope as KoinComposeScopeLocal
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoSettingsDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination

@Composable
fun AnimatedContentScope.LanveZoSettingsScreen(
    navEntry: NavBackStackEntry,
    showBottomTabs: Boolean
) {
    val localBottomTabsDecorator = BottomTabsDecoratorLocal.current
    val koin = NavBackStackScope.getKoin()
    val scopeId = NavBackStackScope.scopeIdOf(navEntry)
    // The same entry always yields the same id, so recompositions reuse the existing scope rather
    // than creating a new one.
    val scope =
        koin.getOrCreateScope<LanveZoSettingsDestination>(
            scopeId = scopeId
        )
    // Makes the destination, the entry and its coroutine scope available inside this entry's scope.
    scope.declare(
        navEntry.toRoute<LanveZoSettingsDestination>(),
        secondaryTypes = listOf(NavigationDestination::class),
        allowOverride = true
    )
    // allowOverride is true because every recomposition repeats these declarations under keys that
    // already exist.
    scope.declare(
        navEntry,
        secondaryTypes = listOf(ViewModelStoreOwner::class),
        allowOverride = true
    )
    scope.declare(
        navEntry.lifecycleScope,
        secondaryTypes = listOf(CoroutineScope::class),
        allowOverride = true
    )
    // The scope is closed once the entry is destroyed.
    remember(navEntry) { navEntry.lifecycle.addObserver(ScopeCleanupObserver(scope, navEntry)) }

    val parentScope = KoinComposeScopeLocal.current
    // Because it is keyed on both values, the link is made again only when the entry or the parent
    // scope changes. Lookups that this scope cannot answer fall through to the linked scope.
    remember(navEntry, parentScope) { scope.linkTo(parentScope) }

    // Keyed on the destination, so re-entering composition for the same destination does not add
    // the observer twice.
    LaunchedEffect(navEntry.destination) {
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }

    scope.ParchViewContainer(scope.get<Orchestrator>()) {
        LanveZoContent(scope = scope, animatedVisibilityScope = this)
    }
}
