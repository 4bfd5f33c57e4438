/*
 * Passes a screen name and event tracker unchanged to the screen analytics base class.
 */
package com.evtanor.composablecomponents.articlewebview

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ArticleScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
