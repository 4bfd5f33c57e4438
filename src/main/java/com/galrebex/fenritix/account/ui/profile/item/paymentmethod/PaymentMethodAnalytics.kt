/*
 * Passes a screen name and event tracker straight through to ScreenAnalytics, adding no behaviour
 * of its own.
 */
package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class PaymentMethodAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
)
