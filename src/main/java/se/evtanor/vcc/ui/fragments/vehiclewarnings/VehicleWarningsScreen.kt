/*
 * Analytics screen type that passes its name and tracker straight to ScreenAnalytics.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class VehicleWarningsScreen(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
