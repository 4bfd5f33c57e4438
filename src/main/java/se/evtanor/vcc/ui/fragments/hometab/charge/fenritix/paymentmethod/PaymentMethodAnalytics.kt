/*
 * Payment method screen analytics; all behaviour comes from ScreenAnalytics with the given name
 * and tracker.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.paymentmethod

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class PaymentMethodAnalytics(
    screenName: String,
    tracker: ScreenEventTracker,
) : ScreenAnalytics(screenName, tracker)
