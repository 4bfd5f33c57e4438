/*
 * Records the update-button click through the inherited trackInteraction, building the event
 * inside its lambda rather than passing literal labels.
 */
package com.galrebex.forceupdate.ui.forceupdate

import androidx.compose.runtime.Stable
import app.tracking.ScreenEventTracker

@Stable
internal class ForceUpdateAnalytics(
    screenName: ScreenName,
    eventTracker: ScreenEventTracker,
) : BaseViewAnalytics(screenName, eventTracker) {

    fun trackUpdateTap() {
        trackInteraction {
            ForceUpdateEvent.Interactions.UpdateApp.click()
        }
    }
}
