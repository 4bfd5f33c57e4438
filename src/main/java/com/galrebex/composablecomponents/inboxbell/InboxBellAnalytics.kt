package com.galrebex.composablecomponents.inboxbell

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Reports under the screen that hosts the bell.
 */
class InboxBellAnalytics(
    screenName: String,
    analyticsTracker: ScreenEventTracker,
) : ScreenAnalytics(screenName, analyticsTracker) {

    fun trackBellTap() = trackInteraction("tap notification bell")
}
