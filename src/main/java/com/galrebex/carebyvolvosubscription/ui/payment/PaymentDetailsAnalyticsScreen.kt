/*
 * Gives the payment details screen its own analytics type and passes the screen name and tracker
 * to ScreenAnalytics with nothing added.
 */
package com.galrebex.carebyvolvosubscription.ui.payment

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class PaymentDetailsAnalyticsScreen(
	screenName: String,
	baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
