package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the bottom tabs visibility when an OTA screen is shown.
 */
class OtaBottomTabsVisibilityAction(
    val localBottomTabsDecorator: ScreenEvents,
    val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Applies the visibility fixed at construction, so every invocation sets the same state.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
