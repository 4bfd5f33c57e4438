/*
 * Reports the inbox screen view through the shared screen analytics base, using the screen name it
 * is given.
 */
package com.galrebex.communication.inbox.ui.inbox

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class InboxAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreen() {
        trackScreenView()
    }
}
