/*
 * Suspending action that shows or hides the bottom tabs through the given ScreenEvents; the
 * coroutine scope argument goes unused.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

private class ChargeBottomTabsCoroutine(
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
