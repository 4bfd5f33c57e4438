/*
 * Screen analytics for the SoldaZa page, which hands its screen name and tracker straight to
 * ScreenAnalytics and adds nothing.
 */
package se.evtanor.vcc.servicebooking.view.fragments.soldaza

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class SoldaZaAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics)
