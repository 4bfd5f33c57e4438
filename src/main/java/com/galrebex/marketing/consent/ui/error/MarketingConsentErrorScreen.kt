/*
 * Passes a screen name and tracker to ScreenAnalytics, adding no behavior.
 */
package com.galrebex.marketing.consent.ui.error

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class MarketingConsentErrorScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
