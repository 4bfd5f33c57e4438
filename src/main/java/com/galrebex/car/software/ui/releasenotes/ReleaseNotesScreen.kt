package com.galrebex.car.software.ui.releasenotes

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * ReleaseNotesScreen depends directly on [ScreenEventTracker].
 */
class ReleaseNotesScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
