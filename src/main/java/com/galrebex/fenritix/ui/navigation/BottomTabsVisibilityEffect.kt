package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the [Orchestrator] resolved from [scope] to the lifecycle of [navEntry] as a
 * [LifecycleObserver], then sets the bottom tabs visibility.
 *
 * @param navEntry The nav back stack entry for this destination.
 * @param scope The Koin scope; must have [Orchestrator] instance.
 * @param localBottomTabsDecorator The bottom tabs decorator.
 * @param showBottomTabs Whether the bottom tabs should be visible.
 */
suspend fun setBottomTabsVisibilityEffect(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // The cast throws ClassCastException if the resolved Orchestrator is not also a
    // LifecycleObserver, before anything is attached.
    val orchestrator = scope.get(Orchestrator::class, null, null) as LifecycleObserver
    navEntry.lifecycle.addObserver(orchestrator)

    // Runs only after the observer is attached; showBottomTabs is passed through unchanged.
    setBottomTabsVisible(
        localBottomTabsDecorator,
        showBottomTabs,
    )
}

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
        navEntry.lifecycle.addObserver(
            scope.get(
                Orchestrator::class,
                null,
                null,
            ),
        )
        // showBottomTabs is fixed at construction, so every run applies the same visibility.
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
