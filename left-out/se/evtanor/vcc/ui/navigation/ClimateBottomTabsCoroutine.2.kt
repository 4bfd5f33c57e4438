/*
 * Sets bottom-tab visibility on a ScreenEvents object to the flag given at construction each time
 * it runs as a suspend function taking a CoroutineScope.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

class ClimateBottomTabsCoroutine(
    val localBottomTabsDecorator: ScreenEvents,
    val showBottomTabs: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        localBottomTabsDecorator.setBottomTabsVisible(
            showBottomTabs
        )
    }
}
