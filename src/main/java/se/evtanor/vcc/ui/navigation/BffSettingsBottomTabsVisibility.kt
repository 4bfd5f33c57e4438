/*
 * Stores one bottom-tabs visibility setting and applies it from a coroutine each time it is
 * invoked.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

class BffSettingsBottomTabsVisibility(
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both values are fixed when the object is built, so every run makes the same call.
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
