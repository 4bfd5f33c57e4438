/*
 * Renders the support tab root as a composable navigation destination. For each back stack entry
 * it gets or creates a Koin scope keyed by that entry. It fills that scope with the decoded
 * destination arguments, the entry and the entry's lifecycle coroutine scope, and links it to the
 * surrounding Koin scope. It deletes the scope when the entry is destroyed. It then attaches the
 * Orchestrator, sets bottom-tab visibility and draws the root screen in a ParchViewContainer.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.tabs.SupportRootDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.ParchViewContainer
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import com.galrebex.root.tabs.root.SupportTabRootScreen
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination

class SupportBottomTabsScreen(
    private val showBottomTabs: Boolean,
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val scopeId = NavBackStackScope.scopeIdOf(navBackStackEntry)
        val scope = NavBackStackScope.getKoin().getOrCreateScope<SupportRootDestination>(scopeId)
        // An entry without arguments decodes from an empty Bundle rather than failing on null.
        val navArgs = navBackStackEntry.arguments ?: Bundle()
        val destination = navBackStackEntry.destination
        val argumentTypes = destination.arguments.mapValues { it.value.type }
        val navArguments = SupportRootDestination.serializer().decodeArguments(navArgs, argumentTypes)
        // The secondary type lets code in this scope resolve the decoded arguments as a
        // NavigationDestination.
        scope.declare(
            instance = navArguments,
            secondaryTypes = listOf(NavigationDestination::class),
        )
        // Registered as ViewModelStoreOwner so the entry itself is what that type resolves to in
        // this scope.
        scope.declare(
            instance = navBackStackEntry,
            secondaryTypes = listOf(ViewModelStoreOwner::class),
        )
        scope.declare(
            instance = navBackStackEntry.lifecycleScope,
            secondaryTypes = listOf(CoroutineScope::class),
        )
        // The entry's scope lives as long as the back stack entry itself
        remember(navBackStackEntry) { navBackStackEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The id is derived again from the same entry, so it matches the one the scope was
                // created with.
                scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navBackStackEntry))
            }
        }) }
        val parentScope = LocalKoinScope.current
        // Linking is redone only when the entry or the parent scope changes, not on every
        // recomposition.
        remember(navBackStackEntry, parentScope) { scope.linkTo(parentScope) }
        // Keyed on the destination, so the Orchestrator is added as a lifecycle observer and
        // visibility is reapplied only when the destination changes.
        LaunchedEffect(destination) {
            navBackStackEntry.lifecycle.addObserver(scope.get<Orchestrator>())
            setBottomTabsVisible(bottomTabsDecorator, showBottomTabs)
        }
        ParchViewContainer(
            scope = scope,
            orchestrator = scope.get<Orchestrator>(),
        ) {
            scope.SupportTabRootScreen()
        }
    }
}
