/*
 * Permissions-screen analytics that passes its name and event tracker unchanged to
 * ScreenAnalytics, adding no behavior.
 */
package com.galrebex.permissions.ui

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class PermissionsScreenTracker(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(
        screenName,
        baseAnalytics,
    )
