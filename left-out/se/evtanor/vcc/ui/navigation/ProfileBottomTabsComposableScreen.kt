/*
 * Builds the composable content for a navigation destination that shows the notification settings
 * view. On each composition it gets a Koin scope tied to the back stack entry and declares the
 * route, the entry and its lifecycle scope into it. It then renders the view inside a container
 * run by an Orchestrator resolved from that scope.
 */
package se.evtanor.vcc.ui.navigation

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
import com.galrebex.communication.notificationsettings.ui.parch.NotificationSettingsView
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingsV2Destination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope

internal fun profileBottomTabsComposableScreen(
    showBottomTabs: Boolean,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navEntry ->
    val localBottomTabsDecorator = LocalBottomTabsDecorator.current
    val koin = NavBackStackScope.getKoin()
    // One Koin scope per back stack entry, shared across recompositions.
    val scope = koin.getOrCreateScope<NotificationSettingsV2Destination>(NavBackStackScope.scopeId(navEntry))
    scope.apply {
        // This runs on every recomposition. The route is also registered under
        // NavigationDestination, so it can be resolved by that type.
        declare(
            navEntry.toRoute<NotificationSettingsV2Destination>(),
            secondaryTypes = listOf(NavigationDestination::class),
        )
        // The entry serves as the ViewModelStoreOwner for lookups made through this scope.
        declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
        // The scope is dropped together with its back stack entry.
        remember(navEntry) {
            // Because remember is keyed on navEntry, this observer is added once per entry rather
            // than on each recomposition.
            navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    getKoin().deleteScope(NavBackStackScope.scopeId(navEntry))
                }
            })
        }
        u(LocalKoinScope.current)
        // This runs on first composition and again only when the entry's destination changes. That
        // attaches the Orchestrator and sets tab visibility without repeating it per
        // recomposition.
        LaunchedEffect(navEntry.destination) {
            navEntry.lifecycle.addObserver(get<Orchestrator>())
            setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
        }
        ParchViewContainer(this, get<Orchestrator>()) {
            NotificationSettingsView()
        }
    }
}
