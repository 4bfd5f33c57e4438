/*
 * Chat-specific screen analytics that passes its name and tracker straight to ScreenAnalytics,
 * adding nothing of its own.
 */
package com.galrebex.presentation.support.ui.chatpage.controller

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ChatScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
