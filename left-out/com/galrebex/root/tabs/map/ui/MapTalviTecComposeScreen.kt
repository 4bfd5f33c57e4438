/*
 * Shows the map destination's Compose screen with its own Koin scope tied to one back stack entry.
 * ComposeScreen finds or creates that scope and puts the decoded route, the entry and the entry's
 * lifecycle coroutine scope into it. It links the scope to the enclosing one and hosts
 * MapTalviTecContent in a ParchViewContainer run by the scope's Orchestrator. The scope is closed
 * when the entry is destroyed, and the enabled flag goes to the bottom tabs decorator when the
 * destination changes.
 */
package com.galrebex.root.tabs.map.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.map.MapTalviTecDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope

internal class MapTalviTecComposeScreen(private val enabled: Boolean) {
    @Composable
    fun ComposeScreen(animatedScope: AnimatedContentScope, navEntry: NavBackStackEntry) {
        val tabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavBackStackScope.getKoin()
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        // This must be checked before getOrCreateScope, because afterwards the scope always exists
        // and the check would be false.
        val isNewScope = koin.getScopeOrNull(scopeId) == null
        val koinScope = koin.getOrCreateScope<MapTalviTecDestination>(scopeId)
        val navigationDestination: NavigationDestination = navEntry.toRoute<MapTalviTecDestination>()

        // These run on every recomposition; the secondary types let lookups for
        // NavigationDestination, ViewModelStoreOwner or CoroutineScope resolve to these instances.
        koinScope.declare(instance = navigationDestination, secondaryTypes = listOf(NavigationDestination::class))
        koinScope.declare(instance = navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        koinScope.declare(instance = navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))

        // Closes the screen's Koin scope together with its back stack entry.
        if (isNewScope) navEntry.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Only a new scope gets this observer, so recompositions add no extra ones; it
                // removes itself before closing the scope.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    navEntry.lifecycle.removeObserver(this)
                    koinScope.close()
                }
            }
        })

        // Lookups missing from this scope fall through to the enclosing composition's scope.
        koinScope.linkTo(LocalKoinScope.current)

        // Keyed on the destination, so the flag is set again only when the destination changes,
        // not on each recomposition.
        LaunchedEffect(navEntry.destination) {
            tabsDecorator.setEnabled(enabled)
        }

        ParchViewContainer(koinScope, koinScope.get<Orchestrator>()) {
            MapTalviTecContent(koinScope, animatedScope)
        }
    }
}
