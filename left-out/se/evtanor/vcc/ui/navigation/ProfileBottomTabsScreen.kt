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
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.tabs.ProfileRootDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.ui.fragments.postlogin.profile.ProfileTabComposeView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.lifecycle.LifecycleCoroutineScope
import com.galrebex.communication.notificationsettings.ui.detail.parch.NotificationSettingsDetailView
import com.galrebex.koin.LocalScope as LocalKoinScopeLocal
import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingDetailsDestination
import com.galrebex.navigation.graph.NavigationKoinScopeComponent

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
        scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
        scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
        // Deletes the entry's scope once the entry is destroyed.
        remember(navEntry) {
            navEntry.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Uses the same id the scope was created with, so everything declared into it
                        // is released together.
                        scope.getKoin().deleteScope(NavBackStackScope.scopeIdOf(navEntry))
                    }
                },
            )
        }
        scope.linkTo(scopeLocal.current)
        LaunchedEffect(navEntry.destination) {
            // Keyed on the entry's destination, so the observer is added and tab visibility set
            // once per destination, not on every recomposition.
            navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
            setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
        }
        ParchViewContainer(scope, scope.get<Orchestrator>()) {
            // The Profile view resolves its dependencies from this same per-entry scope.
            scope.ProfileTabComposeView()
        }
    }

/**
 * Wraps the code to provide a koin scope object to the composable piece
 *
 * @param showBottomTabs Boolean value to indicate if bottom navigation should be visible or not
 */
class ProfileBottomTabsScreen(
    private val showBottomTabs: Boolean,
) {
    @Composable
    operator fun invoke(
        animatedScope: AnimatedVisibilityScope,
        navEntry: NavBackStackEntry,
    ) {
        // Read here, during composition, because CompositionLocal values cannot be read inside the
        // LaunchedEffect block below.
        val localBottomTabsDecorator = LocalBottomTabsDecorator.current
        val koin = NavigationKoinScopeComponent.getKoin()

        /**
         * Koin Scope:
         *
         * Looked up by the scope id of this [NavBackStackEntry] and created when it does not exist yet.
         */
        val koinScope =
            koin.getOrCreateScope<NotificationSettingDetailsDestination>(
                NavigationKoinScopeComponent.scopeIdOf(navEntry),
            )

        /**
         * Injection scope:
         *
         * Declares the decoded route, the [NavBackStackEntry] and its lifecycle scope within the koinScope.
         */
        koinScope.declare<NotificationSettingDetailsDestination>(
            navEntry.toRoute(),
            secondaryTypes = listOf(NavigationDestination::class),
            allowOverride = true,
        )

        // allowOverride is needed because this body can run again on recomposition and declares
        // the same types again, replacing the earlier instances.
        koinScope.declare<NavBackStackEntry>(
            navEntry,
            secondaryTypes = listOf(ViewModelStoreOwner::class),
            allowOverride = true,
        )

        // Coroutines on this scope are cancelled when the back stack entry is destroyed.
        val scope = navEntry.lifecycleScope
        koinScope.declare<LifecycleCoroutineScope>(
            scope,
            secondaryTypes = listOf(CoroutineScope::class),
            allowOverride = true,
        )

        remember(navEntry) {
            navEntry.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Frees the scope and its declared instances once the entry is destroyed. The
                        // same id is used for the lookup above, so a later entry with that id gets a
                        // fresh scope.
                        koinScope.getKoin().deleteScope(NavigationKoinScopeComponent.scopeIdOf(navEntry))
                    }
                },
            )
        }

        // Hands the current CompositionLocal Koin scope to the koinScope
        koinScope.linkTo(LocalKoinScopeLocal.current)

        // Runs again only when the entry's destination changes, not on every recomposition.
        LaunchedEffect(key1 = navEntry.destination) {
            navEntry.lifecycle.addObserver(koinScope.get<Orchestrator>())
            showBottomTabs.applyTabsVisibility(localBottomTabsDecorator)
        }

        /**
         * Renders the screen content with the orchestrator taken from the koinScope
         */
        ParchViewContainer(
            koinScope,
            orchestrator = koinScope.get<Orchestrator>(),
            composeViewProvider = { NotificationSettingsDetailView() },
        )
    }
}
