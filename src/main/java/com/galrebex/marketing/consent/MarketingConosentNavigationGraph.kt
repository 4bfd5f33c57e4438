/*
 * Registers three composable destinations in the navigation graph: the consent screen, its error
 * screen and its details screen. All three use the same setup. Each back stack entry gets its own
 * Koin scope holding the route, the entry and the entry's lifecycle scope. That scope is linked to
 * the parent scope taken from the composition, and it is deleted when the entry is destroyed. Each
 * screen then attaches the scope's Orchestrator to the entry lifecycle, shows the bottom tabs and
 * renders inside ParchViewContainer.
 */
package com.galrebex.marketing.consent

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.marketing.consent.ui.consent.MarketingConsentComposeView
import com.galrebex.marketing.consent.ui.error.MarketingConsentErrorComposeView
import com.galrebex.marketing.consent.ui.readmore.MarketingConsentDetailsComposeView
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentDetailsDestination
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentErrorDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import Uo.NavigationDestination as Destination
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import navtypes.defaultNavTypeMap
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentDestination as Dest

fun NavGraphBuilder.marketingConsentNavigationGraph() {
    // The path list is empty, so the map below yields no deep links for this destination. Each
    // path added here becomes one navDeepLink.
    val consentDeepLinkPaths = emptyList<String>()
    // With Kotlin's map plus, any key found both here and in defaultNavTypeMap() takes the value
    // from this map.
    val consentTypeMap = emptyMap<KType, NavType<*>>()
    val consentDeepLinks = consentDeepLinkPaths.map {
        // The deep link is given the same merged type map as the composable below, so route
        // arguments use the same NavType entries in both places.
        navDeepLink<Dest>(basePath = it, typeMap = defaultNavTypeMap() + consentTypeMap)
    }

    composable<Dest>(typeMap = defaultNavTypeMap() + consentTypeMap, deepLinks = consentDeepLinks) {
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavBackStackScope.getKoin()
        // The scope is keyed by the entry's scope id, so recomposing the same entry gets back the
        // existing scope instead of creating another one.
        val scope = koin.getOrCreateScope<Dest>(NavBackStackScope.scopeId(it))
        val destination = it.toRoute<Dest>()

        // Registering the route under the shared Destination type lets code in this scope resolve
        // it without knowing this route class.
        scope.declare(destination, secondaryTypes = listOf(Destination::class))
        // Dependencies in this scope that ask for a ViewModelStoreOwner resolve to this back stack
        // entry.
        scope.declare(it, secondaryTypes = listOf(ViewModelStoreOwner::class))
        val entryLifecycleScope = it.lifecycleScope
        // The entry's lifecycleScope is cancelled when the entry is destroyed, so coroutines
        // started through this declaration end with the screen.
        scope.declare(entryLifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
        // The scope lives as long as the back stack entry
        remember(it) {
            // remember(it) adds this observer once per entry. Without it, every recomposition
            // would add another observer and call deleteScope again.
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The delete uses the same scope id that created the scope, so only this
                    // entry's scope is removed.
                    scope.getKoin().deleteScope(NavBackStackScope.scopeId(it))
                }
            })
        }

        // This is a constant, so each destination in this graph always makes the bottom tabs
        // visible.
        val showBottomTabs = true
        val parentScope = LocalKoinScope.current
        // Linking makes lookups that this scope cannot satisfy fall back to the parent scope. The
        // link is made again only when the entry or the parent scope changes.
        remember(it, parentScope) { scope.linkTo(parentScope) }

        // Keyed on it.destination, this runs on first composition and again only if the
        // destination changes. It is not rerun on every recomposition.
        LaunchedEffect(it.destination) {
            it.lifecycle.addObserver(scope.get<Orchestrator>())
            bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }
        val parch = scope.get<Orchestrator>()
        // The screen content is an extension on the scope, so it resolves its dependencies from
        // this entry's scope.
        ParchViewContainer(scope, parch) {
            scope.MarketingConsentComposeView()
        }
    }

    // The error destination repeats the consent setup with its own scope type. It also has no deep
    // links and no extra types.
    val errorDeepLinkPaths = emptyList<String>()
    val errorTypeMap = emptyMap<KType, NavType<*>>()
    val errorDeepLinks = errorDeepLinkPaths.map {
        navDeepLink<MarketingConsentErrorDestination>(basePath = it, typeMap = defaultNavTypeMap() + errorTypeMap)
    }

    composable<MarketingConsentErrorDestination>(
        typeMap = defaultNavTypeMap() + errorTypeMap,
        deepLinks = errorDeepLinks
    ) {
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavBackStackScope.getKoin()
        // The scope is qualified by MarketingConsentErrorDestination, so its definitions come from
        // that type's Koin scope.
        val scope = koin.getOrCreateScope<MarketingConsentErrorDestination>(NavBackStackScope.scopeId(it))
        val destination = it.toRoute<MarketingConsentErrorDestination>()

        scope.declare(destination, secondaryTypes = listOf(Destination::class))
        scope.declare(it, secondaryTypes = listOf(ViewModelStoreOwner::class))
        val entryLifecycleScope = it.lifecycleScope
        scope.declare(entryLifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
        // The scope lives as long as the back stack entry
        remember(it) {
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    scope.getKoin().deleteScope(NavBackStackScope.scopeId(it))
                }
            })
        }

        val showBottomTabs = true
        val parentScope = LocalKoinScope.current
        remember(it, parentScope) { scope.linkTo(parentScope) }

        LaunchedEffect(it.destination) {
            it.lifecycle.addObserver(scope.get<Orchestrator>())
            bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }
        val parch = scope.get<Orchestrator>()
        ParchViewContainer(scope, parch) {
            scope.MarketingConsentErrorComposeView()
        }
    }

    // The details destination repeats the same setup. Only its route type and rendered view
    // differ.
    val detailsDeepLinkPaths = emptyList<String>()
    val detailsTypeMap = emptyMap<KType, NavType<*>>()
    val detailsDeepLinks = detailsDeepLinkPaths.map {
        navDeepLink<MarketingConsentDetailsDestination>(basePath = it, typeMap = defaultNavTypeMap() + detailsTypeMap)
    }

    composable<MarketingConsentDetailsDestination>(
        typeMap = defaultNavTypeMap() + detailsTypeMap,
        deepLinks = detailsDeepLinks
    ) {
        val bottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavBackStackScope.getKoin()
        val scope = koin.getOrCreateScope<MarketingConsentDetailsDestination>(NavBackStackScope.scopeId(it))
        val destination = it.toRoute<MarketingConsentDetailsDestination>()

        scope.declare(destination, secondaryTypes = listOf(Destination::class))
        scope.declare(it, secondaryTypes = listOf(ViewModelStoreOwner::class))
        val entryLifecycleScope = it.lifecycleScope
        scope.declare(entryLifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
        // The scope lives as long as the back stack entry
        remember(it) {
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    scope.getKoin().deleteScope(NavBackStackScope.scopeId(it))
                }
            })
        }

        val showBottomTabs = true
        val parentScope = LocalKoinScope.current
        remember(it, parentScope) { scope.linkTo(parentScope) }

        LaunchedEffect(it.destination) {
            it.lifecycle.addObserver(scope.get<Orchestrator>())
            bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }
        val parch = scope.get<Orchestrator>()
        ParchViewContainer(scope, parch) {
            // The details view renders inside the container with this entry's scope and
            // Orchestrator, as the other two destinations do.
            scope.MarketingConsentDetailsComposeView()
        }
    }
}
