package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.b0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.scopeLocal
import com.galrebex.navigation.destinations.tabs.ProfileRootDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.LocalBottomTabsDecorator
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.ui.fragments.postlogin.profile.ProfileTabComposeView

/** Content of the Profile root screen: renders the Profile tab inside a Koin scope tied to the back stack entry. */
internal fun profileBottomTabsScreen(
    showBottomTabs: Boolean,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { navEntry ->
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavBackStackScope.getKoin()
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        val scope = koin.getOrCreateScope<ProfileRootDestination>(scopeId)
        val destination = navEntry.toRoute<ProfileRootDestination>()
        scope.declare(destination, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(navEntry, secondaryTypes = listOf(b0_2::class))
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
        // Deletes the entry's scope once the entry is destroyed.
        navEntry.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Uses the same id the scope was created with, so everything declared into it
                    // is released together.
                    scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
                }
            },
        )
        scope.u(scopeLocal.current)
        LaunchedEffect(navEntry.destination) {
            // Keyed on the entry's destination, so the observer is added and tab visibility set
            // once per destination, not on every recomposition.
            navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
            setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
        }
        ParchViewContainer(scope, scope.get<Orchestrator>()) {
            // The Profile view resolves its dependencies from this same per-entry scope.
            ProfileTabComposeView(scope)
        }
    }
