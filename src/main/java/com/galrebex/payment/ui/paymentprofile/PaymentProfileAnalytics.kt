/*
 * Screen analytics for the payment profile, passing its name and tracker unchanged to
 * ScreenAnalytics.
 */
package com.galrebex.payment.ui.paymentprofile

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

public class PaymentProfileAnalytics(
  screenName: String,
  baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
  screenName = screenName,
  baseAnalytics = baseAnalytics
)
