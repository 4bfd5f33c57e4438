/*
 * Wraps a screen name and event tracker in a ScreenAnalytics subclass and adds no behaviour of its
 * own.
 */
package com.galrebex.fenritix.account.ui.profile.item.legalinfo

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class LegalInfoAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
