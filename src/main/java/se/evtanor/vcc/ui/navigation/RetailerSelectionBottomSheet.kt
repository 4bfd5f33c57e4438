/*
 * Shows the retailer selection bottom sheet for a navigation back stack entry in two forms: a
 * composable extension function and a class with a composable invoke. Both get or create a Koin
 * scope whose id comes from the entry, put the decoded route, the entry and its lifecycleScope
 * into it, tie the scope's end to the entry's lifecycle, link it to the scope from the composition
 * local, add the Orchestrator as a lifecycle observer and then render content inside
 * ParchViewContainer. The function registers through hand-built registration objects under a lock;
 * the class uses Scope.declare.
 */
package se.evtanor.vcc.ui.navigation

import Uo.NavigationDestination
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDetailsDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import synelia.compose.SyneLiaScreen
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import com.galrebex.navigation.destinations.servicebooking.GalraLixDestination
import org.koin.core.annotation.KoinInternalApi

@Composable
fun AnimatedVisibilityScope.RetailerSelectionBottomSheet(navEntry: NavBackStackEntry) {
    with(NavBackStackScope) {
        val scopeId = scopeIdOf(navEntry)
        val parentScope = getKoin()
        val scopeQualifier = TypeQualifier(StandAloneRetailerSelectionDetailsDestination::class)
        // Reusing an existing scope matters because this body reruns on each recomposition and
        // Koin will not create two scopes with the same id.
        val scope = parentScope.getScopeOrNull(scopeId) ?: parentScope.createScope(scopeId, scopeQualifier)

        val decodedArgs: NavigationDestination =
                navEntry.toRoute<StandAloneRetailerSelectionDetailsDestination>()

        // These registrations run on every recomposition; passing allowOverride true lets each
        // pass replace the earlier mapping instead of failing.
        KoinPlatformTools.synchronized(
            scope,
            RetailerSelectionDetailsRegistration(scope, decodedArgs, null, listOf(NavigationDestination::class), true)
        )
        // The entry is keyed both as NavBackStackEntry and as ViewModelStoreOwner.
        KoinPlatformTools.synchronized(
            scope,
            NavBackStackEntryRegistration(scope, navEntry, null, listOf(ViewModelStoreOwner::class), true)
        )
        val coroutineScope: LifecycleCoroutineScope = navEntry.lifecycleScope
        KoinPlatformTools.synchronized(
            scope,
            LifecycleCoroutineScopeRegistration(scope, coroutineScope, null, listOf(CoroutineScope::class), true)
        )

        // The entry's scope lives as long as the back stack entry.
        remember(navEntry) {
            navEntry.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // The id is computed again from navEntry and matches scopeId above.
                        scope.getKoin().deleteScope(scopeIdOf(navEntry))
                    }
                }
            )
        }

        // Link to the scope provided by the surrounding composition.
        val compositionScope = scopeLocal.current
        remember(navEntry, compositionScope) { scope.linkTo(compositionScope) }
        // Resolved after the link, so an Orchestrator defined only in the composition's scope can
        // still be found.
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
        ParchViewContainer(scope = scope, orchestrator = scope.get<Orchestrator>()) {

            scope.SyneLiaScreen()

        }

    }
}

@OptIn(KoinInternalApi::class)
class RetailerSelectionBottomSheet {
  @Composable
  operator fun invoke(
    bottomSheetPrime: AnimatedVisibilityScope,
    navEntry: NavBackStackEntry
  ) {
    val navBackStackScope = NavBackStackScope
    val koin = navBackStackScope.getKoin()
    val scopeId = navBackStackScope.scopeIdOf(navEntry)
    val scope = koin.getScopeOrNull(scopeId)
      ?: koin.createScope(scopeId, TypeQualifier(GalraLixDestination::class))

    val destination = navEntry.toRoute<GalraLixDestination>()

    // The route arguments can then be resolved from this scope as GalraLixDestination or as
    // NavigationDestination.
    scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
    scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))

    val coroutineScope = navEntry.lifecycleScope
    scope.declare(coroutineScope, secondaryTypes = listOf(CoroutineScope::class))

    // Keyed on navEntry so the observer is added once per entry, not on each recomposition.
    remember(navEntry) { navEntry.lifecycle.addObserver(ScopeCloseObserver(scope, navEntry)) }

    val parentScope = scopeLocal.current
    remember(navEntry, parentScope) { scope.linkTo(parentScope) }
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())

    ParchViewContainer(scope = scope, orchestrator = scope.get<Orchestrator>()) {
      RetailerSelectionSheetContent(scope).Content()
    }
  }
}
