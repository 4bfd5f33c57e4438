/*
 * Screen analytics for the contact info item, tying a screen name to an event tracker.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ContactInfoItemAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
