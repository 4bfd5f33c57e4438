/*
 * Passes a screen name and tracker to ScreenAnalytics, adding no behaviour.
 */
package app.galralix

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class GalraLixAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
