/*
 * Screen analytics that hands its screen name and event tracker unchanged to ScreenAnalytics.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.info

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class TormeVikInfoAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
)
