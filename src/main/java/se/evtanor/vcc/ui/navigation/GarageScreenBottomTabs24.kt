package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

// Coroutine block that shows or hides the bottom tabs for the remove car overview screen.
internal fun ScreenEvents.removeCarOverviewBottomTabsEffect(
    showBottomTabs: Boolean,
): suspend CoroutineScope.() -> Unit = {
    setBottomTabsVisible(showBottomTabs)
}
