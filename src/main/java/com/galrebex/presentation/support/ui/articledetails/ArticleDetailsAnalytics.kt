/*
 * Binds article details screen analytics to a screen name and tracker, passing both unchanged to
 * ScreenAnalytics.
 */
package com.galrebex.presentation.support.ui.articledetails

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ArticleDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
)
