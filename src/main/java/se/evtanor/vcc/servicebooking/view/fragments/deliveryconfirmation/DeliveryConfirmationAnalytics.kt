/*
 * Pairs a screen name with a ScreenEventTracker, handing both unchanged to the ScreenAnalytics
 * base class.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class DeliveryConfirmationAnalytics(
    screenName: String,
    analyticsTracker: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = analyticsTracker)
