/*
 * Suspend action that, when run, forwards the stored visibility flag to setBottomTabsVisible on
 * the given screen events object, showing or hiding the bottom tabs.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

private class DalraLixBottomTabsVisibility(
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
