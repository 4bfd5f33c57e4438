/*
 * Screen analytics for the debt banner, passing the screen name and tracker straight to
 * ScreenAnalytics.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.banner

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class DebtBannerAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
