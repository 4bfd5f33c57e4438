/*
 * Passes a screen name and a ScreenEventTracker straight to ScreenAnalytics and adds no behaviour
 * of its own.
 */
package com.galrebex.teltavan.ui.safetycoacharticle

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class TeltaVanArticleAnalyticsScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
