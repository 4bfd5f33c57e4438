/*
 * Screen analytics for the feedback page; the screen name and tracker pass unchanged to
 * ScreenAnalytics.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedback

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class FeedbackAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics)
