package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import androidx.lifecycle.b0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.scopeLocal
import com.galrebex.navigation.destinations.servicebooking.GalraLixDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination
import org.koin.core.annotation.KoinInternalApi
import app.koin.qualifier.TypeQualifier

@OptIn(KoinInternalApi::class)
class RetailerSelectionBottomSheet {
  @Composable
  operator fun invoke(
    bottomSheetPrime: b_2,
    navEntry: NavBackStackEntry
  ) {
    val navBackStackScope = NavBackStackScope
    val koin = navBackStackScope.getKoin()
    val scopeId = navBackStackScope.scopeIdOf(navEntry)
    // Reuses the scope already registered for this back-stack entry, so recomposition does not
    // create a second one. Otherwise it creates the scope under the destination's type qualifier.
    val scope = koin.scopeRegistry.getScopeOrNull(scopeId)
      ?: koin.createScope(scopeId, TypeQualifier(GalraLixDestination::class))

    val destination = navEntry.toRoute<GalraLixDestination>()

    // The route arguments can then be resolved from this scope as GalraLixDestination or as
    // NavigationDestination.
    scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
    scope.declare(navEntry, secondaryTypes = listOf(b0_2::class))

    val coroutineScope = navEntry.lifecycleScope
    scope.declare(coroutineScope, secondaryTypes = listOf(CoroutineScope::class))

    // Deletes the scope when the entry is destroyed, so these declarations do not outlive the
    // entry.
    navEntry.lifecycle.addObserver(ScopeCloseObserver(scope, navEntry))

    // Linked before the first get, so Orchestrator can resolve definitions from the enclosing
    // composition scope.
    scope.linkTo(scopeLocal.current)
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())

    ParchViewContainer(scope = scope, orchestrator = scope.get<Orchestrator>()) {
      RetailerSelectionSheetContent(scope).Content()
    }
  }
}
