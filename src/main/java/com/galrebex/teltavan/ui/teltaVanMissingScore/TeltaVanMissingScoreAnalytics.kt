/*
 * Screen analytics for this screen; passes both constructor arguments unchanged to
 * ScreenAnalytics.
 */
package com.galrebex.teltavan.ui.teltaVanMissingScore

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class TeltaVanMissingScoreAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
