/*
 * Screen analytics for the delivery time slots page; the screen name and tracker pass unchanged to
 * ScreenAnalytics.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class DeliveryTimeSlotsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics)
