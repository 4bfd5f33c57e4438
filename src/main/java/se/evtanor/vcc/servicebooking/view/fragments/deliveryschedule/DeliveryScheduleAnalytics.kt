/*
 * Pairs a screen name with its ScreenEventTracker, passing both unchanged to ScreenAnalytics.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class DeliveryScheduleAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics)
