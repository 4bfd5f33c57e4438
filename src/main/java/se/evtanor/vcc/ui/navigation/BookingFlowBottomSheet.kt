/*
 * Shows the user disclaimers screen for one back stack entry, backed by a Koin scope whose id
 * comes from that entry. It declares the decoded route, the entry and its lifecycleScope into the
 * scope and links the scope to the composition's parent scope. It then renders DisclaimersScreen
 * inside ParchViewContainer with the scope's Orchestrator. An observer deletes the scope when the
 * entry is destroyed.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.servicebooking.UserDisclaimersDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.service.booking.ui.views.disclaimers.compose.DisclaimersScreen
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope

class BookingFlowBottomSheet {

    @Composable
    operator fun invoke(
        bottomSheetPrime: AnimatedVisibilityScope,
        navEntry: NavBackStackEntry
    ) {
        val koin = NavBackStackScope.getKoin()
        val scopeId = NavBackStackScope.scopeId(navEntry)
        // getOrCreateScope returns the existing scope when the id is already registered, so
        // recompositions of the same entry share one scope.
        val scope = koin.getOrCreateScope<UserDisclaimersDestination>(scopeId)
        val destination = navEntry.toRoute<UserDisclaimersDestination>()

        // These declarations run on every recomposition. allowOverride = true lets each repeat
        // replace the earlier mapping under the same key.
        scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class), allowOverride = true)
        scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class), allowOverride = true)
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)

        // The scope is deleted together with the back stack entry
        remember(navEntry) { navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The id is derived again from the same entry, so it matches the id used to create
                // the scope above.
                scope.getKoin().deleteScope(NavBackStackScope.scopeId(navEntry))
            }
        }) }
        val parentScope = LocalKoinScope.current
        // Keying on both entry and parent means the link is made again only when one of them
        // changes.
        remember(navEntry, parentScope) { scope.linkTo(parentScope) }

        navEntry.lifecycle.addObserver(
            scope.get<Orchestrator>()
        )

        ParchViewContainer(
            scope,
            scope.get<Orchestrator>()
        ) {
            scope.DisclaimersScreen()
        }
    }
}
