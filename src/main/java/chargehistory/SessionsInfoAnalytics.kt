/*
 * Reports view and dismiss events for the sessions-info screen to the shared screen tracker,
 * always under the fixed section name "public charging".
 */
package chargehistory

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

public class SessionsInfoAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
        screenName = screenName,
        baseAnalytics = baseAnalytics,
    ) {
    public fun trackView() {
        trackScreenView("public charging")
    }

    public fun trackDismiss() {
        trackInteraction("public charging", "dismiss")
    }
}
