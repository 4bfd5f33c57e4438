package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

/**
 * Applies [showBottomTabs] to the bottom tabs through [decorator] for the ESL onboarding
 * destination.
 */
internal suspend fun CoroutineScope.applyBottomTabsVisibilityForEslOnboarding(
    decorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // Forwards showBottomTabs unchanged, where true shows the tabs and false hides them.
    setBottomTabsVisible(decorator, showBottomTabs)
}
