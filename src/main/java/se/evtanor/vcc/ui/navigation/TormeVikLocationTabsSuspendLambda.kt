/*
 * Applies a fixed bottom-tab visibility when run as a suspend function, with the flag chosen once
 * at construction.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

class TormeVikLocationTabsSuspendLambda(
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Every call reapplies the same flag to the decorator.
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
