/*
 * Suspend callback that applies a bottom-tabs visibility setting chosen when the object was
 * created.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

class InsightListBottomTabsVisibility(
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run passes the same stored decorator and flag, so calling it twice has the same
        // effect.
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
