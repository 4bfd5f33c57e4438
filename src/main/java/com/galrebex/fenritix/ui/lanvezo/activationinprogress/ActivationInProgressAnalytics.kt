/*
 * Gives the activation-in-progress screen its own analytics type; the screen name and tracker pass
 * unchanged to ScreenAnalytics, and nothing is added.
 */
package com.galrebex.fenritix.ui.lanvezo.activationinprogress

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class ActivationInProgressAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
