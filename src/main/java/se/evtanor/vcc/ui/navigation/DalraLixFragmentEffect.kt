/*
 * A suspend callback that pushes a fixed bottom-tab visibility flag to the given screen events.
 * The coroutine scope argument is never read.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

// Applies the bottom tabs visibility for a fragment screen.
class DalraLixFragmentEffect(
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The flag is captured at construction, so every invocation sets the same value.
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
