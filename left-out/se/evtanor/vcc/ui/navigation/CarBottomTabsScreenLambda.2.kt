/*
 * Composes one bottom-tab car screen for a navigation back stack entry. It finds or creates the
 * entry's Koin scope and declares the route, the entry and the entry's lifecycle coroutine scope
 * in it. It then attaches lifecycle observers and sets tab visibility before drawing the root
 * content inside ParchViewContainer. The registrations come first in the composition because
 * ParchViewContainer and ScopedRootContent resolve their objects from the scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.getScopeLocal
import com.galrebex.navigation.destinations.subscription.ShopDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.BottomTabsDecoratorLocal
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

/**
 * showBottomTabs is passed unchanged to BottomTabsSetup, which applies it to the bottom tabs
 * decorator.
 */
class CarBottomTabsScreenLambda(
    val showBottomTabs: Boolean,
) {
    @Composable
    fun composeScreen(
        animatedScope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        val localBottomTabsDecorator = BottomTabsDecoratorLocal().current
        val koin = NavBackStackScope.getKoin()
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        val scopeQualifier = TypeQualifier(ShopDestination::class)
        // Reuses the entry's Koin scope when it already exists
        val destinationScope = koin.scopeRegistry.getScopeOrNull(scopeId)
            ?: koin.createScope(scopeId, scopeQualifier)
        val navigationDestination = navEntry.toRoute<ShopDestination>()
        // allowOverride lets each recomposition declare the route again without an override error,
        // and the secondary type makes it resolvable as NavigationDestination too.
        destinationScope.declare(
            navigationDestination,
            secondaryTypes = listOf(NavigationDestination::class),
            allowOverride = true,
        )
        // Registers the entry under NavBackStackEntry and ViewModelStoreOwner while holding the
        // scope's lock.
        KoinPlatformTools.synchronized(
            destinationScope,
            NavEntryRegistration(destinationScope, navEntry, null, listOf(ViewModelStoreOwner::class), true),
        )
        val lifecycleScope = navEntry.lifecycleScope
        // Same pattern, giving two keys, LifecycleCoroutineScope and CoroutineScope, that both
        // resolve to the entry's lifecycle scope.
        KoinPlatformTools.synchronized(
            destinationScope,
            LifecycleScopeRegistration(destinationScope, lifecycleScope, null, listOf(CoroutineScope::class), true),
        )
        // Keyed on navEntry so the observer is added once per entry, not on every recomposition.
        remember(navEntry) {
            navEntry.lifecycle.addObserver(
                ScopeLifecycleObserver(destinationScope, navEntry),
            )
        }
        destinationScope.u((getScopeLocal()).current)
        // Reruns only when the entry's destination changes.
        LaunchedEffect(navEntry.destination) {
            BottomTabsSetup(navEntry, destinationScope, localBottomTabsDecorator, showBottomTabs)()
        }
        ParchViewContainer(
            destinationScope,
            destinationScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Orchestrator::class.java), null, null),
        ) {
            ScopedRootContent(
                destinationScope,
                animatedScope,
            )
        }
    }

    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        composeScreen(animatedScope, navEntry)
    }
}
