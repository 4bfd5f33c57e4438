/*
 * Draws the station-details sheet for one back-stack entry using a Koin scope tied to that entry.
 * Each composition gets or creates the scope, declares the route, the entry and its coroutine
 * scope into it, and links it to the enclosing scope. The call that creates the scope also
 * arranges for it to be deleted when the entry is destroyed. An effect then hooks the Orchestrator
 * to the entry's lifecycle before the content renders from the same scope.
 */
package com.galrebex.root.tabs.map.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import org.koin.core.qualifier.TypeQualifier
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.publicharging.stations.StationDetailsSheetDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination

internal class MapSheetStationDetailsScreen(
    /**
     * Whether the bottom tabs are shown while this screen is displayed.
     */
    private val showBottomTabs: Boolean
) {
    @Composable
    operator fun invoke(
        listPaneScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Read here because composition locals can only be read during composition, not inside the
        // LaunchedEffect coroutine below.
        val bottomTabsDecoratorLocal = LocalBottomTabsDecorator.current

        val navKoin = NavBackStackScope.getKoin()
        // The id comes from the entry, so recompositions of the same entry find the existing scope
        // instead of creating a new one.
        val scopeId = NavBackStackScope.scopeIdOf(navBackStackEntry)
        val scopeQualifier = TypeQualifier(StationDetailsSheetDestination::class)
        val koinScope = navKoin.getScopeOrNull(scopeId = scopeId)
        val koinScopeOwner = koinScope ?: navKoin.createScope(
            scopeId = scopeId,
            qualifier = scopeQualifier
        )

        // The route arguments are decoded from the entry and can be resolved as either the
        // concrete destination or NavigationDestination.
        koinScopeOwner.declare<StationDetailsSheetDestination>(
            instance = navBackStackEntry.toRoute<StationDetailsSheetDestination>(),
            secondaryTypes = listOf(NavigationDestination::class)
        )

        // Exposing the entry as ViewModelStoreOwner ties view models resolved from this scope to
        // this back-stack entry.
        koinScopeOwner.declare<NavBackStackEntry>(
            instance = navBackStackEntry,
            secondaryTypes = listOf(ViewModelStoreOwner::class)
        )

        koinScopeOwner.declare<LifecycleCoroutineScope>(
            instance = navBackStackEntry.lifecycleScope,
            secondaryTypes = listOf(CoroutineScope::class)
        )

        // Only the call that created the scope adds the cleanup observer, so each scope gets one
        // such observer.
        if (koinScope == null) {
            navBackStackEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    koinScopeOwner.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navBackStackEntry))
                }
            })
        }

        koinScopeOwner.linkTo(LocalKoinScope.current)

        val currentDestination = navBackStackEntry.destination

        // The effect is keyed on the destination, so recompositions with the same destination do
        // not add the Orchestrator as an observer again.
        LaunchedEffect(currentDestination) {
            navBackStackEntry.lifecycle.addObserver(
                observer = koinScopeOwner.get<Orchestrator>()
            )

            bottomTabsDecoratorLocal.setBottomTabsVisible(showBottomTabs)
        }

        ParchViewContainer(
            scope = koinScopeOwner,
            orchestrator = koinScopeOwner.get()
        ) {
            stationDetailsContent(
                scope = koinScopeOwner,
                listPaneScope = listPaneScope
            )
        }
    }
}
