/*
 * Promotions screen analytics, passing its screen name and event tracker straight to
 * ScreenAnalytics.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class PromotionsScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
