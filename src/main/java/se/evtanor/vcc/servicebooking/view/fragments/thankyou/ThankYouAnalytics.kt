/*
 * Screen analytics for the thank-you page; the screen name and tracker pass unchanged to
 * ScreenAnalytics.
 */
package se.evtanor.vcc.servicebooking.view.fragments.thankyou

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ThankYouAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics)
