/*
 * Analytics for the unlock-confirmation screen, passing its name and tracker straight to
 * ScreenAnalytics.
 */
package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

public class UnlockConfirmationScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
)
