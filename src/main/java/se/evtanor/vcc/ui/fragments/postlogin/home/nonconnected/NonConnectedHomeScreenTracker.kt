/*
 * Binds a screen name and event tracker to the shared screen analytics base class and adds no
 * behaviour of its own.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics as ScreenTracker

class NonConnectedHomeScreenTracker(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenTracker(screenName, baseAnalytics)
