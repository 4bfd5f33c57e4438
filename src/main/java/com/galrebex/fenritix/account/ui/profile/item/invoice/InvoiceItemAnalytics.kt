/*
 * Screen analytics for the invoice item, passing the screen name and event tracker straight to
 * ScreenAnalytics.
 */
package com.galrebex.fenritix.account.ui.profile.item.invoice

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class InvoiceItemAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
)
