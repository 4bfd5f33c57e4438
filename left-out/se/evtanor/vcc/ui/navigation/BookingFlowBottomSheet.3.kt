/*
 * Renders the cancel-booking flow for a back stack entry inside a Koin scope tied to that entry.
 * It finds or creates the scope, then registers the decoded route, the entry and the entry's
 * lifecycle coroutine scope in it. It links scope deletion and the orchestrator to the entry's
 * lifecycle, then draws the screen inside ParchViewContainer.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.b0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.scopeLocal
import com.galrebex.navigation.destinations.servicebooking.CancelBookingFlowDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import platform.ScopeDefinitionRegistrar
import org.koin.core.qualifier.TypeQualifier

class BookingFlowBottomSheet {
    @Composable
    fun showBottomSheet(bottomSheetPrime: b_2, navEntry: NavBackStackEntry) {
        val navBackStackScope = NavBackStackScope
        val koin = navBackStackScope.getKoin()
        val scopeId = navBackStackScope.scopeIdOf(navEntry)
        val qualifier = TypeQualifier(CancelBookingFlowDestination::class)
        // Reusing a scope already registered under this entry's id keeps a recomposition from
        // creating a second one; the qualifier only matters when a new scope is made.
        val scope = koin.scopeRegistry.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, qualifier)
        val route = navEntry.toRoute<CancelBookingFlowDestination>()
        // Expose the route, the back stack entry and its coroutine scope to the entry's Koin scope.
        val routeSecondaryTypes = listOf(NavigationDestination::class)
        val registrar = ScopeDefinitionRegistrar
        registrar.synchronized(scope, CancelBookingFlowRegistration(scope, route, null, routeSecondaryTypes, true))
        val entrySecondaryTypes = listOf(b0_2::class)
        registrar.synchronized(scope, NavBackStackEntryRegistration(scope, navEntry, null, entrySecondaryTypes, true))
        val lifecycleCoroutineScope = navEntry.lifecycleScope
        val coroutineSecondaryTypes = listOf(CoroutineScope::class)
        registrar.synchronized(scope, LifecycleScopeRegistration(scope, lifecycleCoroutineScope, null, coroutineSecondaryTypes, true))
        // Keyed on the entry, so the destroy observer is added once per entry rather than on every
        // recomposition; it deletes the scope when the entry is destroyed.
        remember(navEntry) {
            navEntry.lifecycle.addObserver(DestroyScopeObserver(scope, navEntry))
        }
        scope.u(scopeLocal.current)
        navEntry.lifecycle.addObserver(scope.get<LifecycleObserver>(Orchestrator::class, null, null))
        ParchViewContainer(
            scope,
            scope.get<Orchestrator>(Orchestrator::class, null, null),
        ) {
            CancelBookingFlowContent(scope).renderContent()
        }
    }
}
