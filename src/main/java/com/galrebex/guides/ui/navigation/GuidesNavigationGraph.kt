/*
 * Registers the three guides destinations (landing, group and item) in the navigation graph, and
 * gives each back stack entry its own dependency scope. On each composition, an entry looks up or
 * creates its scope by an id derived from the entry. It then declares its route, the entry and the
 * entry's lifecycle coroutine scope in that scope, and links it to the scope of the surrounding
 * composition. An observer deletes the scope when the entry's lifecycle is destroyed. The screen
 * receives the scope and runs with it provided as the current local scope, so nested composables
 * resolve from the same entry.
 */
package com.galrebex.guides.ui.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.galrebex.guides.ui.group.GroupScreen
import com.galrebex.guides.ui.item.GuidesItemComposeViewForScope
import com.galrebex.guides.ui.landing.LandingScreen
import com.galrebex.koin.LocalScope as KoinScopeLocal
import com.galrebex.navigation.destinations.guides.GuidesGroupDestination
import com.galrebex.navigation.destinations.guides.GuidesItemDestination
import com.galrebex.navigation.destinations.guides.GuidesLandingDestination
import com.galrebex.navigation.graph.NavEntryKeyFactory
import com.galrebex.navigation.graph.applyBottomTabsVisibility
import com.galrebex.parch.ParchLifecycleObserver
import androidx.compose.runtime.CompositionLocalProvider
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import deeplink.DeepLinks
import destination.Destination
import kotlinx.coroutines.CoroutineScope
import navtype.NavTypeMap

/**
 * All three blocks repeat the same scope setup and differ only in the destination type, the deep
 * links and the screen they show, so a change to one block likely belongs in the others.
 */
fun NavGraphBuilder.guidesNavigationGraph() {
    // Only the landing destination accepts deep links: the "support/guides" path under both the
    // custom scheme base and the web base, each parsed with the same type map as the route itself.
    composable<GuidesLandingDestination>(
        deepLinks = listOf(
            DeepLinks.customSchemeBasePath("support/guides"),
            DeepLinks.webBasePath("support/guides"),
        ).map { basePath ->
            navDeepLink<GuidesLandingDestination>(basePath = basePath, typeMap = NavTypeMap.typeMap()) {}
        },
        typeMap = NavTypeMap.typeMap(),
    ) { navEntry ->
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavEntryKeyFactory.getKoin()
        // The id depends only on the entry, so recompositions of the same entry reach the same
        // scope through getOrCreateScope instead of creating new ones.
        val scopeId = NavEntryKeyFactory.scopeId(navEntry)
        // Per-entry scope holding the route, the entry and its lifecycle scope
        val scope = koin.getOrCreateScope<GuidesLandingDestination>(scopeId)
        val destination = navEntry.toRoute<GuidesLandingDestination>()
        // These declarations run on every recomposition; allowOverride lets each run replace the
        // earlier instance. The route also resolves as Destination for code that asks for the
        // general type.
        scope.declare(
            destination,
            secondaryTypes = listOf(Destination::class, Destination::class),
            allowOverride = true,
        )
        // Lookups for ViewModelStoreOwner in this scope get this back stack entry.
        scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class), allowOverride = true)
        val entryLifecycleScope = navEntry.lifecycleScope
        // The entry's lifecycleScope is cancelled when the entry is destroyed, so coroutines
        // resolved as CoroutineScope here end with the entry.
        scope.declare(entryLifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)
        // The scope lives as long as the back stack entry
        remember(navEntry) {
            // Keyed on navEntry, the observer is added once per entry rather than on each
            // recomposition. On destroy it rebuilds the same id to delete the scope.
            navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    scope.getKoin().deleteScope(NavEntryKeyFactory.scopeId(navEntry))
                }
            })
        }
        val showBottomTabs = true

        val parentScope = KoinScopeLocal.current
        // Linking lets lookups not declared here fall back to the parent scope; it is redone only
        // when the entry or the parent changes.
        remember(navEntry, parentScope) { scope.linkTo(parentScope) }
        // Keyed on the destination, so this runs once per destination rather than on each
        // recomposition. It attaches the observer resolved from this scope to the entry and shows
        // the bottom tabs.
        LaunchedEffect(navEntry.destination) {
            navEntry.lifecycle.addObserver(scope.get<ParchLifecycleObserver>())
            applyBottomTabsVisibility(localBottomTabsDecorator, showBottomTabs)
        }

        // Nested composables that read the local scope get this entry's scope, which also becomes
        // the parent they link to.
        CompositionLocalProvider(KoinScopeLocal provides scope) {
            LandingScreen(scope)
        }
    }

    // The group destination has no deep links, so it can be reached only through in-app
    // navigation.
    composable<GuidesGroupDestination>(
        deepLinks = emptyList(),
        typeMap = NavTypeMap.typeMap(),
    ) { navEntry ->
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavEntryKeyFactory.getKoin()
        val scopeId = NavEntryKeyFactory.scopeId(navEntry)
        // Per-entry scope holding the route, the entry and its lifecycle scope
        val scope = koin.getOrCreateScope<GuidesGroupDestination>(scopeId)
        val destination = navEntry.toRoute<GuidesGroupDestination>()
        scope.declare(
            destination,
            secondaryTypes = listOf(Destination::class, Destination::class),
            allowOverride = true,
        )
        scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class), allowOverride = true)
        val entryLifecycleScope = navEntry.lifecycleScope
        scope.declare(entryLifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)
        // The scope lives as long as the back stack entry
        remember(navEntry) {
            navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    scope.getKoin().deleteScope(NavEntryKeyFactory.scopeId(navEntry))
                }
            })
        }
        val showBottomTabs = true

        val parentScope = KoinScopeLocal.current
        remember(navEntry, parentScope) { scope.linkTo(parentScope) }
        LaunchedEffect(navEntry.destination) {
            navEntry.lifecycle.addObserver(scope.get<ParchLifecycleObserver>())
            applyBottomTabsVisibility(localBottomTabsDecorator, showBottomTabs)
        }

        CompositionLocalProvider(KoinScopeLocal provides scope) {
            GroupScreen(scope)
        }
    }

    // The item destination follows the same setup and also has no deep links.
    composable<GuidesItemDestination>(
        deepLinks = emptyList(),
        typeMap = NavTypeMap.typeMap(),
    ) { navEntry ->
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavEntryKeyFactory.getKoin()
        val scopeId = NavEntryKeyFactory.scopeId(navEntry)
        // Per-entry scope holding the route, the entry and its lifecycle scope
        val scope = koin.getOrCreateScope<GuidesItemDestination>(scopeId)
        val destination = navEntry.toRoute<GuidesItemDestination>()
        scope.declare(
            destination,
            secondaryTypes = listOf(Destination::class, Destination::class),
            allowOverride = true,
        )
        scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class), allowOverride = true)
        val entryLifecycleScope = navEntry.lifecycleScope
        scope.declare(entryLifecycleScope, secondaryTypes = listOf(CoroutineScope::class), allowOverride = true)
        // The scope lives as long as the back stack entry
        remember(navEntry) {
            navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    scope.getKoin().deleteScope(NavEntryKeyFactory.scopeId(navEntry))
                }
            })
        }
        val showBottomTabs = true

        val parentScope = KoinScopeLocal.current
        remember(navEntry, parentScope) { scope.linkTo(parentScope) }
        LaunchedEffect(navEntry.destination) {
            navEntry.lifecycle.addObserver(scope.get<ParchLifecycleObserver>())
            applyBottomTabsVisibility(localBottomTabsDecorator, showBottomTabs)
        }

        CompositionLocalProvider(KoinScopeLocal provides scope) {
            // The item screen gets the scope directly and also finds it through the composition
            // local provided above.
            GuidesItemComposeViewForScope(scope)
        }
    }
}
