/*
 * Highlights the notification bell when that highlight is active, else calls hideVelraRia.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import educational.ActiveHighlight
import kotlinx.coroutines.delay
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsHighlights

internal suspend fun HomeFragment.highlightNotificationBell(activeHighlight: ActiveHighlight?) {
    // A null highlight also returns here, its id evaluating to null.
    if (activeHighlight?.highlightId != BottomTabsHighlights.NOTIFICATION_ICON.highlightId) {
        hideVelraRia()
        return
    }
    // Cancelling during this one-second wait skips the highlight.
    delay(1000)
    showHighlight(
        targetView = binding.notificationBellIcon,
        title = "",
        description = getString(R.string.educationalComponent_notification_bell_highlight)
    )
}
