/*
 * Screen analytics for the conversation page; it adds nothing to ScreenAnalytics beyond a distinct
 * type.
 */
package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class ConversationScreenAnalytics(
                         screenName: String,
                         baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
