/*
 * A suspend effect that shows or hides the bottom tabs through the given ScreenEvents, using a
 * flag fixed at construction.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

private class AccountLinkingBottomTabsVisibilityEffect(
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Every run applies the same stored flag.
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
