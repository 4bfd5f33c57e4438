/*
 * Applies a fixed bottom-tabs visibility flag to the held ScreenEvents decorator each time it is
 * invoked from a coroutine.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

class BottomTabsVisibilityFragmentEffect(
    private val bottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        setBottomTabsVisible(bottomTabsDecorator, showBottomTabs)
    }
}
