package com.galrebex.car.maintenance.ui.pelsavo.info

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * The tyre pressure info screen's analytics, reported under the scope's screen name.
 */
class PelsaVoInfoViewModel(
    screenName: String,
    screenTracker: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = screenTracker)
