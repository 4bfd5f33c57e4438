/*
 * Holds a screen's name together with a ScreenEventTracker.
 */
package com.galrebex.presentation

import app.tracking.ScreenEventTracker

class ScreenAnalytics(
    val screenName: String,
    private val baseAnalytics: ScreenEventTracker
)
