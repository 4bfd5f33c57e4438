/*
 * Screen analytics that passes the screen name and event tracker straight to ScreenAnalytics.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ScheduleChargeGuidanceAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics)
