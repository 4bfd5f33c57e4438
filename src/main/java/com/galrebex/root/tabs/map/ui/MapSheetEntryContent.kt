/*
 * Renders the main map sheet for one navigation back stack entry inside a Koin scope tied to that
 * entry. The function gets or creates the entry's scope and declares the decoded route, the entry
 * and its lifecycle coroutine scope in it. It links that scope to the composition's root scope and
 * adds lifecycle observers that delete the scope on destroy and drive the scope's Orchestrator.
 * The sheet content then runs with that scope as receiver inside ParchViewContainer.
 */
package com.galrebex.root.tabs.map.ui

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
import com.galrebex.koin.LocalScope as koinScopeProvider
import com.galrebex.navigation.destinations.map.MapMainContentDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import com.galrebex.root.tabs.map.sheets.main.MapMainSheetView
import Uo.NavigationDestination as Destination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier

@Composable
fun renderEntry(
    animatedScope: AnimatedContentScope,
    navEntry: NavBackStackEntry,
    showBottomTabs: Boolean,
) {
    val localBottomTabsDecorator = LocalBottomTabsDecorator.current
    val koin = NavBackStackScope.getKoin()
    val scopeId = NavBackStackScope.scopeIdOf(navEntry)
    val qualifier = TypeQualifier(MapMainContentDestination::class)
    // The scope id is derived from the entry, so recompositions of the same entry reuse one scope
    // instead of creating another.
    val currentScope = koin.getOrCreateScope(scopeId, qualifier)

    // Exposes the decoded route, the entry and its lifecycle scope to the entry's Koin scope
    val koinScopeT = navEntry.toRoute<MapMainContentDestination>()
    currentScope.declare(koinScopeT, secondaryTypes = listOf(Destination::class))
    currentScope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
    currentScope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))

    // Drops the entry's Koin scope once the back stack entry is destroyed
    LaunchedEffect(navEntry) {
        navEntry.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    currentScope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
                }
            },
        )
    }

    val rootScope = koinScopeProvider.current
    // Keying remember on the entry and root scope makes the link run once per pair rather than on
    // every recomposition.
    remember(navEntry, rootScope) { currentScope.linkTo(rootScope) }
    LaunchedEffect(navEntry.destination) {
        // Keyed on the destination, so the Orchestrator observer and bottom tab visibility are
        // applied again only when the destination changes.
        navEntry.lifecycle.addObserver(currentScope.get<Orchestrator>())
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
    ParchViewContainer(
        scope = currentScope,
        orchestrator = currentScope.get<Orchestrator>(),
    ) {
        currentScope.MapMainSheetView()
    }
}
