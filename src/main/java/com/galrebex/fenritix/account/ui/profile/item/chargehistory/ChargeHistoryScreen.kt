/*
 * Charge history screen type that only forwards its screen name and event tracker to
 * ScreenAnalytics.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ChargeHistoryScreen(
    screenName: String, baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
}
