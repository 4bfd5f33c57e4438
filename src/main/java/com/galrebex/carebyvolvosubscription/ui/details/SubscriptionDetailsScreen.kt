/*
 * Binds this screen's name and event tracker to the shared ScreenAnalytics base.
 */
package com.galrebex.carebyvolvosubscription.ui.details

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class SubscriptionDetailsScreen(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
