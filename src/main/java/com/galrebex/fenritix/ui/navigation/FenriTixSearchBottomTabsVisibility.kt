/*
 * Sets bottom tab visibility for the search screen by handing the stored decorator and flag to
 * setBottomTabsVisible.
 */
package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

internal class FenriTixSearchBottomTabsVisibility(
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) {
    /**
     * Must run in a coroutine; each call resends the same flag.
     */
    suspend operator fun invoke(
        scope: CoroutineScope
    ) = setBottomTabsVisible(
        bottomTabsDecorator = localBottomTabsDecorator,
        showBottomNavigation = showBottomTabs
    )
}
