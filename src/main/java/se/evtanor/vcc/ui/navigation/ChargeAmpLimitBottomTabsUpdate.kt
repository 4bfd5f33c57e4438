/*
 * Suspending callback that sets bottom-tab visibility through the given ScreenEvents to the flag
 * fixed when the object is built.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

class ChargeAmpLimitBottomTabsUpdate(
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored, so repeated calls apply the same stored value.
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
