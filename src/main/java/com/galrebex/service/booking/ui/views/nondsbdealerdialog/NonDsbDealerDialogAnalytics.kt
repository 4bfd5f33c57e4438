/*
 * Ties the non-DSB dealer dialog to ScreenAnalytics, passing its screen name and tracker straight
 * through.
 */
package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class NonDsbDealerDialogAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
