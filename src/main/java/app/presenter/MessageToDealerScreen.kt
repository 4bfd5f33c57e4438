/*
 * Screen analytics that pass the name and tracker unchanged to ScreenAnalytics.
 */
package app.presenter

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class MessageToDealerScreen(
        screenName: String,
        baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
        screenName,
        baseAnalytics
)
