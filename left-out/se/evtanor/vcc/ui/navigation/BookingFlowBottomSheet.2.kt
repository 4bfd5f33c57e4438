/*
 * Sets up the Koin scope for one repair service back stack entry and puts three things into it:
 * the entry's route, the entry itself and the entry's lifecycle coroutine scope. It ties the
 * scope's deletion to the entry's lifecycle, then draws the repair service screen inside a
 * ParchViewContainer run by the scope's Orchestrator.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.scopeLocal
import com.galrebex.navigation.destinations.servicebooking.RepairServiceDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope

class BookingFlowBottomSheet {

    @Composable
    fun AnimatedVisibilityScope.showBookingFlow(navEntry: NavBackStackEntry) {
        val koin = NavBackStackScope.getKoin()
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        // getOrCreateScope returns the scope already open under this id, so later compositions of
        // the same entry reuse it instead of creating another.
        val scope = koin.getOrCreateScope<RepairServiceDestination>(scopeId)
        val destination = navEntry.toRoute<RepairServiceDestination>()
        scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
        // Keyed on navEntry, so the observer that deletes this scope on destroy is added once per
        // entry rather than on each recomposition.
        remember(navEntry) {
            RepairServiceLifecycleObserver(scope, navEntry).also { navEntry.lifecycle.addObserver(it) }
        }
        scope.linkTo(scopeLocal.current)
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)
        ParchViewContainer(scope, scope.get<Orchestrator>()) {
            BookingFlowScaffoldSlot(scope).content()
        }
    }
}
