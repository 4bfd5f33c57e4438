package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * Effect run for a screen entry of the navigation graph.
 *
 * 1. Resolves an [Orchestrator] from [scope] and hands it to the lifecycle of [navEntry] as an observer.
 * 2. Sets the visibility of bottom navigation tabs in [localBottomTabsDecorator] based on
 *    the provided [showBottomTabs] flag, using the [setBottomTabsVisible] function.
 *
 * @param navEntry The [NavBackStackEntry] of the current screen.
 * @param scope The Koin [Scope] used to resolve the [Orchestrator].
 * @param localBottomTabsDecorator The [ScreenEvents] instance used to manage bottom navigation tab visibility.
 * @param showBottomTabs A flag indicating whether the bottom navigation tabs should be visible.
 */
class BottomTabsVisibilityEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {
    /**
     * The steps run in order. If the lifecycle call throws, setBottomTabsVisible is never reached
     * and the tab visibility stays as it was.
     */
    suspend operator fun CoroutineScope.invoke() {
        // Both trailing arguments are null, so only the Orchestrator class is passed.
        navEntry.lifecycle.a(
            scope.g(
                Orchestrator::class,
                null,
                null,
            ),
        )
        // showBottomTabs is fixed at construction, so every run applies the same visibility.
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
