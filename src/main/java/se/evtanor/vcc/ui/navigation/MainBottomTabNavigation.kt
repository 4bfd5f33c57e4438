/*
 * Adds the main tab screen to the navigation graph and gives each of its back stack entries its
 * own Koin scope. The route, the entry and its lifecycle coroutine scope are declared into that
 * scope. The scope is linked to the scope provided by the composition and deleted when the entry
 * is destroyed. The bottom tabs are then shown, and the screen is rendered through
 * ParchViewContainer with an orchestrator resolved from the scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import navigation.argtypes.navTypes
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope

/**
 * Navigation used when displaying the bottom navigation tab content.
 */
fun NavGraphBuilder.mainBottomTabsNavigation(){
    // The navTypes type map lets custom argument types in MainTabDestination be decoded when
    // toRoute reads the entry.
    composable<MainTabDestination>(
        typeMap = navTypes,
    ) { backStackEntry ->
        val bottomBarDecorator = BottomTabsDecoratorLocal.current

        // One Koin scope per back stack entry, reused while the entry exists
        val koin = NavBackStackScope.getKoin()
        val currentScope = koin.getOrCreateScope<MainTabDestination>(NavBackStackScope.scopeIdOf(backStackEntry))

        val navigationDestination = backStackEntry.toRoute<MainTabDestination>()
        // The secondary type lets lookups of NavigationDestination in this scope also get this
        // route.
        currentScope.declare<MainTabDestination>(
            navigationDestination,
            secondaryTypes = listOf(NavigationDestination::class),
        )
        // Also registered as ViewModelStoreOwner, so lookups of that type in this scope return
        // this entry.
        currentScope.declare<NavBackStackEntry>(
            backStackEntry,
            secondaryTypes = listOf(ViewModelStoreOwner::class),
        )
        currentScope.declare<LifecycleCoroutineScope>(
            backStackEntry.lifecycleScope,
            secondaryTypes = listOf(CoroutineScope::class),
        )

        // Keyed on the entry, so the observer is added once per entry, not on every recomposition.
        // Deleting by the same scope id ends the scope together with the entry.
        remember(backStackEntry) { backStackEntry.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    currentScope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(backStackEntry))
                }
            },
        ) }

        val parentScope = scopeLocal.current
        // Linking lets lookups not found in this scope fall back to the parent scope. It is redone
        // only when the entry or parent changes.
        remember(backStackEntry, parentScope) { currentScope.linkTo(parentScope) }

        // Keyed on the destination, so tab visibility is set once for it, not on every
        // recomposition. ParchViewContainer below starts the orchestrator.
        LaunchedEffect(backStackEntry.destination) {
            bottomBarDecorator.setBottomTabsVisible(true)
        }

        // The orchestrator is resolved from the entry scope, so the values declared above are
        // visible to its resolution.
        currentScope.ParchViewContainer(
            orchestrator = currentScope.get(),
        ) {
        }
    }
}
