/*
 * Adds nothing to ScreenAnalytics and passes only the screen name and tracker, with no base
 * extras.
 */
package com.galrebex.lantetra.ui.instruction

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class AccountLinkingInstructionAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
)
