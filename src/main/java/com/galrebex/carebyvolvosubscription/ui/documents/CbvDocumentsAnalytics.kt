/*
 * Screen analytics for the documents screen, adding nothing to the ScreenAnalytics base it
 * extends.
 */
package com.galrebex.carebyvolvosubscription.ui.documents

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class CbvDocumentsAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
