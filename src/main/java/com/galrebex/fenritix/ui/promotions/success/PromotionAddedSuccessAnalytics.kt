/*
 * Passes a screen name and an event tracker straight to ScreenAnalytics and adds no members of its
 * own.
 */
package com.galrebex.fenritix.ui.promotions.success

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class PromotionAddedSuccessAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
)
