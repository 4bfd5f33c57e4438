/*
 * Runs as a suspend block on a coroutine scope and applies a fixed bottom-tab visibility through
 * ScreenEvents.
 */
package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

internal class DynamicFiltersBottomTabsEffect(
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) : suspend CoroutineScope.() -> Unit {
    /**
     * The flag comes from the constructor, so repeated calls set the same visibility.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) = localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
