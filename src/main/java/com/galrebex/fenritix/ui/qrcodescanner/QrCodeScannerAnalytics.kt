/*
 * Passes the screen name and event tracker by name to ScreenAnalytics and adds no behaviour of its
 * own.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class QrCodeScannerAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
)
