/*
 * Analytics for the Visa payment screen, adding nothing to ScreenAnalytics beyond passing it the
 * screen name and tracker.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class VisaPaymentAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
)
