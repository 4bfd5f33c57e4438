/*
 * Holds a ScreenEvents target and a visibility flag, and when run as a suspend function hands both
 * to setBottomTabsVisible to show or hide the bottom tabs.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

/**
 * Functor to set bottom navigation bar visibility.
 */
class InAppMessageBottomTabsVisibility(
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both values are fixed at construction, so every call passes the same pair along.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
