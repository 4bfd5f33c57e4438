package com.galrebex.car.garage.ui.invites.invitecreated

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * The invite-created screen's analytics; it adds nothing to ScreenAnalytics.
 */
class InviteCreatedAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics)
