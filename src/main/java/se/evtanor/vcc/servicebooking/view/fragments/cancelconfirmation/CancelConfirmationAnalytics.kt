/*
 * Binds a screen name to a screen-event tracker by passing both unchanged to ScreenAnalytics.
 */
package se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class CancelConfirmationAnalytics(
    screenName: String,
    tracker: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = tracker)
