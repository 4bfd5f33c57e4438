/*
 * Renders the map search sheet inside a Koin scope tied to its navigation back stack entry. Each
 * composition reuses or creates that scope and declares the route, the entry and the entry's
 * lifecycle coroutine scope into it. It also registers a close observer once and links the scope
 * to the parent scope from the composition local. It then attaches the Orchestrator to the entry's
 * lifecycle and sets bottom tab visibility before drawing the sheet view.
 */
package com.galrebex.root.tabs.map.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.map.MapSearchDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import com.galrebex.root.tabs.map.sheets.search.ui.MapSearchSheetView
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier

class MapSearchSheetScreen(
  private val showBottomTabs: Boolean,
) {
  @Composable
  operator fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope,
    entry: NavBackStackEntry,
  ) {
    val localBottomTabsDecorator =
      BottomTabsDecoratorLocal.current
    val koin = NavBackStackScope.getKoin()
    val scopeId = NavBackStackScope.scopeIdOf(entry)
    // The scope id comes from the entry, so recompositions find the same scope instead of creating
    // another.
    val scope = koin.getScopeOrNull(scopeId)
      ?: koin.createScope(scopeId, TypeQualifier(MapSearchDestination::class))

    val route = entry.toRoute<MapSearchDestination>()
    // The route can be resolved both by its own type and as NavigationDestination.
    scope.declare(route, secondaryTypes = listOf(NavigationDestination::class))

    scope.declare(entry, secondaryTypes = listOf(ViewModelStoreOwner::class))

    scope.declare(entry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))

    // Deletes the entry's scope once the back stack entry is destroyed
    remember(entry) { entry.lifecycle.addObserver(ScopeCloseObserver(scope, entry)) }

    val parentScope = scopeLocal.current
    // Keyed on the parent too, so a changed parent local links the scope again; earlier links are
    // not removed here.
    remember(entry, parentScope) { scope.linkTo(parentScope) }

    val destination = entry.destination

    // Keyed on destination, so observer registration and tab visibility run once per destination
    // rather than on each recomposition.
    LaunchedEffect(destination) {
      val orchestrator =
        scope.get<Orchestrator>()

      entry.lifecycle.addObserver(orchestrator)

      setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }

    scope.ParchViewContainer(scope.get<Orchestrator>()) {
      scope.MapSearchSheetView()
    }
  }
}
