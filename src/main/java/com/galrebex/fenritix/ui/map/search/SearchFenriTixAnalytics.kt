/*
 * Screen analytics for the search screen, adding nothing beyond ScreenAnalytics' constructor.
 */
package com.galrebex.fenritix.ui.map.search

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class SearchFenriTixAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
