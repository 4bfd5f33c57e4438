/*
 * Registers a nested navigation graph with one screen, which builds a Koin scope for each back
 * stack entry and renders through ParchViewContainer. The scope is seeded with the route
 * arguments, the entry as ViewModelStoreOwner and the entry's lifecycle coroutine scope, then
 * linked to the parent scope read from composition. It is deleted when the entry's lifecycle
 * reaches onDestroy, so everything declared in it lives only as long as that entry.
 */
package com.galrebex.profile.ui.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.profile.AccountDetailsDestination
import com.galrebex.navigation.destinations.profile.AccountSettingsDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal
import com.galrebex.profile.ui.profile.AccountSettingsComposeView
import kotlinx.coroutines.CoroutineScope
import navtypes.defaultNavTypeMap
import Uo.NavigationDestination as Route

// The nested graph is registered under AccountDetailsDestination and opens on the account settings screen.
internal fun NavGraphBuilder.accountSettingsNavigation() {
    navigation<AccountDetailsDestination>(
        startDestination = AccountSettingsDestination,
        typeMap = defaultNavTypeMap(),
    ) {
        composable<AccountSettingsDestination>(typeMap = defaultNavTypeMap()) { navEntry ->
            val showBottomTabs = true
            // Read here in composable context because CompositionLocal values cannot be read
            // inside the LaunchedEffect suspend block below.
            val localBottomTabsDecorator = bottomTabsDecoratorLocal.current
            val koin = NavBackStackScope.getKoin()
            val route = NavBackStackScope.navBackStackScopeId(navEntry)
            // Keyed by the entry's scope id, so recompositions of the same entry get the existing
            // scope back instead of creating a duplicate.
            val scope = koin.getOrCreateScope<AccountSettingsDestination>(route)

            val args = navEntry.toRoute<AccountSettingsDestination>()
            // The secondary type lets code that asks for the generic destination type receive
            // these concrete arguments.
            scope.declare(args, secondaryTypes = listOf(Route::class))
            scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
            // This coroutine scope is tied to the entry's lifecycle, so work launched in it stops
            // when the entry is destroyed.
            val coroutineScope = navEntry.lifecycleScope
            scope.declare(coroutineScope, secondaryTypes = listOf(CoroutineScope::class))

            // Drops the entry's Koin scope once the back stack entry is destroyed.
            remember(navEntry) { navEntry.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        scope.getKoin().deleteScope(NavBackStackScope.navBackStackScopeId(navEntry))
                    }
                },
            ) }
            val parentScope = scopeLocal.current
            // Keyed on both values, so linking reruns only when the entry or the parent scope
            // changes.
            remember(navEntry, parentScope) { scope.linkTo(parentScope) }
            val destination = navEntry.destination
            // Keyed on the destination, so the orchestrator observer and bottom tab visibility are
            // set once per destination rather than on every recomposition.
            LaunchedEffect(
                destination,
                block = {
                    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
                    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
                },
            )

            ParchViewContainer(
                scope = scope,
                orchestrator = scope.get<Orchestrator>(),
                composeViewProvider = { scope.AccountSettingsComposeView() },
            )
        }
    }
}
