/*
 * Binds the picker's analytics to a screen name and event tracker, adding nothing beyond
 * ScreenAnalytics.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class RecentLocationScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
)
