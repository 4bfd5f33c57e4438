/*
 * Analytics for the debug car software screen, with nothing added beyond ScreenAnalytics.
 */
package com.galrebex.car.software.ui.ota.debugcarsoftware

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class DebugCarSoftwareAnalytics(
    screenName: String,
    analytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, analytics)
