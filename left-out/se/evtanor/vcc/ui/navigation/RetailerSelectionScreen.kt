package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier

/**
 * Stand-alone "select a retailer" screen:
 *
 *  1. Reads the screen events provided through BottomTabsDecoratorLocal.
 *  2. Reuses (or creates) a koin Scope keyed on the NavBackStackEntry.
 *  3. Decodes the StandAloneRetailerSelectionDestination args from the
 *     NavBackStackEntry and declares them, the entry and its lifecycle
 *     scope into the scope.
 *  4. Deletes the scope again when the entry is destroyed.
 *  5. Links the scope to the host scopeLocal.
 *  6. Runs a side effect keyed on the current destination.
 */
class RetailerSelectionScreen(val isEnabled: Boolean) {

    /**
     * Safe to call on every recomposition for the same entry: the scope is looked up before it is
     * created, and the effect below restarts only when its key changes.
     */
    @Composable
    fun renderScreen(
        navAnimatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val sharedScreenEventActions = BottomTabsDecoratorLocal.current

        // The id depends only on the entry, so every recomposition of the same entry resolves to
        // the same scope.
        val scopeId = NavBackStackScope.makeScopeId(navBackStackEntry)
        // Look up first so a repeat composition reuses the existing scope instead of creating a
        // second one under the same id.
        val scope = NavBackStackScope.getKoin().getScopeOrNull(scopeId) ?: NavBackStackScope.getKoin().createScope(
            scopeId = scopeId,
            qualifier = TypeQualifier(StandAloneRetailerSelectionDestination::class)
        )

        val args = navBackStackEntry.toRoute<StandAloneRetailerSelectionDestination>()

        // The secondary types let lookups by NavigationDestination, ViewModelStoreOwner or
        // CoroutineScope resolve to these same instances.
        scope.declare(args, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(navBackStackEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        scope.declare(navBackStackEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))

        // Deletes the scope by the same entry-derived id once the entry is destroyed.
        remember(navBackStackEntry) {
            navBackStackEntry.lifecycle.addObserver(
                ScopeDestroyObserver(scope, navBackStackEntry)
            )
        }
        // After linking, lookups this scope cannot satisfy fall through to the host scope.
        scope.linkTo(com.galrebex.koin.scopeLocal.current)

        // Keyed on the destination, so the subscription restarts only when the destination
        // changes, not on every recomposition.
        LaunchedEffect(navBackStackEntry.destination) {
            subscribeRetailerSelectionAnalytics(
                entry = navBackStackEntry,
                scope = scope,
                screenEvents = sharedScreenEventActions,
                isEnabled = isEnabled
            )
        }

        // The Orchestrator is resolved only after the declarations and the link above, so its
        // dependencies can come from this scope or from the host scope.
        ParchViewContainer(scope, scope.get<Orchestrator>()) {
            RetailerSelectionContent(
                navBackStackEntryScope = scope,
                animatedVisibilityScope = navAnimatedVisibilityScope
            )
        }
    }
}
