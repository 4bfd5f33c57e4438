/*
 * Passes a screen name and event tracker unchanged to ScreenAnalytics and adds no behaviour of its
 * own.
 */
package com.galrebex.carebyvolvosubscription.ui.pdfviewer

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class PdfViewerAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
}
