package com.galrebex.car.garage.ui.invites.acceptinvite

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * The accept-invite screen's analytics; it adds nothing to ScreenAnalytics.
 */
class AcceptInviteAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics)
