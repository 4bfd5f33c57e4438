/*
 * Composes the car screen for one navigation back stack entry, backed by a Koin scope tied to that
 * entry. Each composition finds or creates the scope and declares the route, the entry and its
 * lifecycle coroutine scope into it. The scope is then linked to the surrounding composition scope
 * and handed to ParchViewContainer. The scope is deleted when the entry's lifecycle is destroyed,
 * and the Orchestrator resolved from it observes that same lifecycle.
 */
package com.galrebex.root.tabs.map.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.car.honkandflash.honkAndFlashComposeViewInScope
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.map.MapMyCarDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.BottomTabsDecorator
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class MapMyCarScreen(val showBottomTabs: Boolean) {

    @Composable
    fun composeScreen(animatedContentScope: AnimatedContentScope, navEntry: NavBackStackEntry) {
        val localBottomTabsDecorator: BottomTabsDecorator = BottomTabsDecoratorLocal.current
        val koin = NavBackStackScope.getKoin()
        val scopeId: String = NavBackStackScope.scopeIdOf(navEntry)
        val instanceName = MapMyCarDestination::class
        val qualifier: TypeQualifier = TypeQualifier(instanceName)
        // Reuse the scope of this back stack entry if it already exists
        val instanceScope: Scope = koin.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, qualifier)

        // These declarations run again on every recomposition; allowOverride true lets each one
        // replace the earlier mapping instead of failing on the existing key.
        instanceScope.declare(
            instance = navEntry.toRoute<MapMyCarDestination>(),
            secondaryTypes = listOf(NavigationDestination::class),
            allowOverride = true,
        )

        instanceScope.declare(
            instance = navEntry,
            secondaryTypes = listOf(ViewModelStoreOwner::class),
            allowOverride = true,
        )

        instanceScope.declare(
            instance = navEntry.lifecycleScope,
            secondaryTypes = listOf(CoroutineScope::class),
            allowOverride = true,
        )

        // Keyed on navEntry, so the destroy observer is added once per entry rather than on every
        // recomposition; deleting the scope drops everything declared above.
        remember(navEntry) { navEntry.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    instanceScope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
                }
            }
        ) }

        val parentScope = scopeLocal.current
        // Lookups the entry scope cannot satisfy fall back to the parent scope taken from the
        // composition local; the link is redone only when the entry or the parent changes.
        remember(navEntry, parentScope) { instanceScope.linkTo(parentScope) }

        // Runs once per destination; the Orchestrator must be resolvable through the entry scope
        // or its linked parent, and bottom tab visibility follows showBottomTabs.
        LaunchedEffect(key1 = navEntry.destination) {
            navEntry.lifecycle.addObserver(
                observer = instanceScope.get<Orchestrator>(),
            )
            localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }

        ParchViewContainer(
            scope = instanceScope,
            orchestrator = instanceScope.get(),
            composeViewProvider = {
                instanceScope.honkAndFlashComposeViewInScope()
            }
        )
    }

}
