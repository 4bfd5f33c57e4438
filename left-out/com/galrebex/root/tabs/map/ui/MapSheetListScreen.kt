/*
 * Composes the map sheet's station list for one navigation back stack entry. It gets or creates a
 * Koin scope keyed by that entry. It then declares the decoded route, the entry itself and the
 * entry's lifecycle coroutine scope into that scope, and links it to the scope from the
 * composition local. Only after these steps does it render the view inside a container that uses
 * the scope's orchestrator, so lookups made through this scope can already find those
 * declarations.
 */
package com.galrebex.root.tabs.map.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.multistations.MultiStationView
import com.galrebex.navigation.destinations.publicharging.map.MultiStationListViewDestination
import com.galrebex.navigation.graph.NavBackStackScope
import se.evtanor.vcc.ui.navigation.NavEntryLifecycleObserver
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecoratorLocal
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination

/**
 * isSheetOpen is fixed when the screen is constructed and is only passed on as the keep-visible
 * override for the bottom tabs decorator.
 */
class MapSheetListScreen(private val isSheetOpen: Boolean) {
    @Composable
    fun AnimatedContentScope.content(
        navEntry: NavBackStackEntry,
    ) {
        val bottomTabsDecoratorLocal = LocalBottomTabsDecoratorLocal.current
        with(NavBackStackScope) {
            // Reuse the scope of this back stack entry or create it
            val koin = getKoin()
            val scopeId = scopeIdOf(navEntry)
            // Koin returns the scope already open under scopeId or creates a new one, so
            // recompositions of the same entry reuse a single scope.
            val scope = koin.getOrCreateScope<MultiStationListViewDestination>(scopeId)

            //Setup Destination
            val navArgs: MultiStationListViewDestination = navEntry.toRoute()
            // The decoded route is registered under its own type and also under
            // NavigationDestination.
            scope.declare(navArgs, qualifier = null, secondaryTypes = listOf(NavigationDestination::class))

            //Setup NavBackStack entries and lifecycle scope.
            scope.declare(navEntry, qualifier = null, secondaryTypes = listOf(ViewModelStoreOwner::class))
            scope.declare(navEntry.lifecycleScope, qualifier = null, secondaryTypes = listOf(CoroutineScope::class))
            navEntry.lifecycle.addObserver(NavEntryLifecycleObserver(scope, navEntry))

            //Link to containers scope
            scope.linkTo(scopeLocal.current)

            // Set up bottom tabs decorator effect
            LaunchedEffect(navEntry.destination) {
                bottomTabsDecoratorLocal.setupBottomTabsDecoratorEffect(
                    navEntry = navEntry,
                    scope = scope,
                    tabDecoratorConfig = null,
                    screenKeepVisibleOverride = isSheetOpen,
                )
            }

            //Initialize and render screen
            ParchViewContainer(
                scope = scope,
                orchestrator = scope.get<Orchestrator>(),
            ) {
                MultiStationView(scope)
            }
        }
    }
}
