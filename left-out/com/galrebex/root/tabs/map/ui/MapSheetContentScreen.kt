/*
 * Shows the map location-details sheet as a navigation destination, backed by its own Koin scope.
 * On each composition the screen gets or creates a scope keyed by the back stack entry. It then
 * declares the route, the entry and the entry's lifecycle scope into that scope, links it to the
 * ambient scope, and renders the sheet view inside a container driven by the scope's Orchestrator.
 * A lifecycle observer deletes the scope when the entry is destroyed.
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
import com.galrebex.koin.LocalScope
import com.galrebex.navigation.destinations.map.MapLocationDetailsDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal
import com.galrebex.root.tabs.map.sheets.locationdetails.ui.MapLocationDetailsSheetView
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination

/**
 * Passed to the bottom tabs decorator each time the launched effect runs.
 */
class MapSheetContentScreen(
    private val showBottomTabs: Boolean
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(navEntryScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val bottomTabsDecorator = bottomTabsDecoratorLocal.current
        val koin = NavBackStackScope.getKoin()
        val parentScopeId = NavBackStackScope.scopeIdOf(navBackStackEntry)
        // Keyed by the entry's scope id, so recompositions reuse the same scope instead of
        // creating a new one.
        val navDestinationScope = koin.getOrCreateScope<MapLocationDetailsDestination>(parentScopeId)

        val destination = navBackStackEntry.toRoute<MapLocationDetailsDestination>()

        // Make the route, the entry and its lifecycle scope resolvable from the destination scope
        navDestinationScope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
        navDestinationScope.declare(navBackStackEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        navDestinationScope.declare(navBackStackEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))

        // Close the destination scope together with its back stack entry
        remember(navBackStackEntry) {
            navBackStackEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Recomputes the id from the entry, so it matches the id used to create the
                    // scope.
                    navDestinationScope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navBackStackEntry))
                }
            })
        }

        // Lookups that this scope cannot resolve fall back to the scope from LocalScope.
        navDestinationScope.linkTo(LocalScope.current)

        // Keyed on the entry's destination, so the Orchestrator observer and the tab visibility
        // are set once per destination, not on every recomposition.
        LaunchedEffect(navBackStackEntry.destination) {
            navBackStackEntry.lifecycle.addObserver(navDestinationScope.get<Orchestrator>())
            bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }

        ParchViewContainer(navDestinationScope, navDestinationScope.get<Orchestrator>()) {
            navDestinationScope.MapLocationDetailsSheetView()
        }
    }
}
