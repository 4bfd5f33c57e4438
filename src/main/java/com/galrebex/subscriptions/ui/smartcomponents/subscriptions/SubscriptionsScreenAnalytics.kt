/*
 * Analytics type for the subscriptions screen, passing its screen name and tracker unchanged to
 * ScreenAnalytics.
 */
package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

public class SubscriptionsScreenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
