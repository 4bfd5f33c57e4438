/*
 * Registers the marketing consent screen as a typed navigation destination and gives each back
 * stack entry its own Koin scope. Inside the composable, the scope is fetched or created by the
 * entry's scope id and filled with the decoded route, the entry itself and its lifecycle coroutine
 * scope. It is then linked to the ambient scope. The scope is deleted when the entry is destroyed,
 * and the content renders through ScopedContentHost with it.
 */
package com.galrebex.marketing.consent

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
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.marketing.consent.ui.consent.MarketingConsentComposeView
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentDestination
import com.galrebex.navigation.graph.NavEntryKeyFactory
import com.galrebex.navigation.graph.applyBottomTabs
import com.galrebex.parch.ParchLifecycleObserver
import com.galrebex.parch.ScopedContentHost
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import destination.NavDestination
import kotlinx.coroutines.CoroutineScope
import navtype.navTypeMap

fun NavGraphBuilder.marketingConsentNavigationGraph() {
    val deepLinks =
        emptyList<String>().map { basePath ->
            navDeepLink<MarketingConsentDestination>(basePath, navTypeMap() + emptyMap(), EmptyBuilderBlock)
        }
    composable<MarketingConsentDestination>(
        typeMap = navTypeMap() + emptyMap(),
        deepLinks = deepLinks,
    ) { navEntry ->
        val bottomTabsDecorator = LocalBottomTabsDecorator.current

        // One Koin scope per back stack entry, reused while the entry lives
        val koin = NavEntryKeyFactory.getKoin()
        // Because the scope is fetched or created by id, recomposition finds the same scope
        // instead of making a new one.
        val entryScope = koin.getOrCreateScope<MarketingConsentDestination>(NavEntryKeyFactory.scopeId(navEntry))

        entryScope.declare(
            navEntry.toRoute<MarketingConsentDestination>(),
            secondaryTypes = listOf(NavDestination::class, NavDestination::class),
        )
        // Requests for a ViewModelStoreOwner from this scope resolve to this entry.
        entryScope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        entryScope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
        // Keyed on the entry, so only one destroy observer is added per entry rather than one per
        // recomposition.
        remember(navEntry) {
            navEntry.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Uses the same scope id as at creation, dropping every instance declared
                        // above.
                        entryScope.getKoin().deleteScope(NavEntryKeyFactory.scopeId(navEntry))
                    }
                },
            )
        }
        entryScope.linkTo(LocalKoinScope.current)
        // Keyed on the destination, so the observer is added and applyBottomTabs(false) runs once,
        // not on each recomposition.
        LaunchedEffect(navEntry.destination) {
            navEntry.lifecycle.addObserver(entryScope.get<ParchLifecycleObserver>())
            bottomTabsDecorator.applyBottomTabs(false)
        }

        ScopedContentHost(entryScope) {
            MarketingConsentComposeView(entryScope)
        }
    }
}
