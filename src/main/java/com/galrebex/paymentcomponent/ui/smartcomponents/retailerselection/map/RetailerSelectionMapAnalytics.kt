/*
 * Screen analytics for the retailer map that hands its screen name and tracker straight to
 * ScreenAnalytics.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class RetailerSelectionMapAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
