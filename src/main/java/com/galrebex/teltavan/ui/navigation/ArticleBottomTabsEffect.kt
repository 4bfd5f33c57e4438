/*
 * Attaches the scope's Orchestrator to an article entry's lifecycle, then applies the requested
 * bottom-tab visibility.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents

import kotlinx.coroutines.CoroutineScope

import org.koin.core.scope.Scope

internal class ArticleBottomTabsEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The cast throws ClassCastException unless the resolved Orchestrator is a
        // LifecycleObserver; once added, it receives the entry's lifecycle events.
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
