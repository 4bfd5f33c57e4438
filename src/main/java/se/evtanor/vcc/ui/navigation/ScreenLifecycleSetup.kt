/*
 * Attaches the scope's Orchestrator to the entry's lifecycle, then sets bottom tab visibility
 * through the given decorator.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * Sets up lifecycle for a Screen, with a [NavBackStackEntry] and a [Scope].
 */
internal suspend fun CoroutineScope.setupScreenLifecycle(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // Resolves the Orchestrator binding with no qualifier or parameters and uses it as a
    // LifecycleObserver; an observer added late still receives the lifecycle events it missed.
    navEntry.lifecycle.addObserver(
        scope.get<LifecycleObserver>(Orchestrator::class, null, null),
    )
    setBottomTabsVisible(
        bottomTabsDecorator = localBottomTabsDecorator,
        showBottomNavigation = showBottomTabs,
    )
}
