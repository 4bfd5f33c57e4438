/*
 * Binds a screen name and event tracker to ScreenAnalytics, adding no behaviour of its own.
 */
package com.galrebex.communication.notificationsettings.ui.parch

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class NotificationSettingsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName,
    baseAnalytics
)
