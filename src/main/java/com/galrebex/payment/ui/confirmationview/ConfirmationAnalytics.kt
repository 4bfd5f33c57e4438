/*
 * Screen analytics for the confirmation screen, passing its screen name and event tracker
 * unchanged to ScreenAnalytics.
 */
package com.galrebex.payment.ui.confirmationview

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class ConfirmationAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
)
