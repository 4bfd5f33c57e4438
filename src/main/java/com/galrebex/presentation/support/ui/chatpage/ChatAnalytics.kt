/*
 * Reports a view of the chat screen through the inherited screen analytics, under the "support
 * chat" category.
 */
package com.galrebex.presentation.support.ui.chatpage

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ChatAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackChatScreen() {
        trackScreenView(eventCategory = "support chat")
    }
}
