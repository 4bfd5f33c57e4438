/*
 * Analytics for the payment instruments screen, adding nothing to ScreenAnalytics beyond passing
 * its screen name and tracker.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class PaymentInstrumentsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
