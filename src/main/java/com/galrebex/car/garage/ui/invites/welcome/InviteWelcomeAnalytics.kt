/*
 * Binds a screen name and event tracker into a ScreenAnalytics for the invite welcome screen.
 */
package com.galrebex.car.garage.ui.invites.welcome

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class InviteWelcomeAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) :
    ScreenAnalytics(screenName, baseAnalytics)
