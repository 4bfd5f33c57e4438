/*
 * Binds a screen name and an event tracker to ScreenAnalytics, adding no behaviour of its own.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ScheduleChargeSettingsAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
