/*
 * Adds nothing to ScreenAnalytics: the screen name and tracker are handed straight to it.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement.removenonconnectedcarsuccess

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class RemoveNonConnectedCarSuccessAnalytics(
    screenName: String,
    tracker: ScreenEventTracker
) : ScreenAnalytics(screenName, tracker)
