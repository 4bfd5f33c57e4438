/*
 * Screen analytics for invoice history that passes its screen name and event tracker straight to
 * ScreenAnalytics and adds nothing.
 */
package com.galrebex.invoices.ui.invoicehistory

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class InvoiceHistoryAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
