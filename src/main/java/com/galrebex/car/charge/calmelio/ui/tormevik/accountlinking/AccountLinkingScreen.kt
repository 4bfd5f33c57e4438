/*
 * Gives the account-linking screen its analytics by passing both constructor values straight to
 * ScreenAnalytics.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class AccountLinkingScreen(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics)
