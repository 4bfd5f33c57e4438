/*
 * Reports home tab timing analytics: how long the app stayed in the foreground and how long the
 * car kept each status, with durations sent in seconds. Foreground time counts from the last reset
 * and restarts after each report. Status time counts from the last recorded status change.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import com.galrebex.presentation.volvo.ScreenAnalytics as ScreenAnalyticsBase
import java.text.DecimalFormat
import app.tracking.ScreenEventTracker

class HomeTabAnalytics(baseAnalytics: ScreenEventTracker) : ScreenAnalyticsBase("home tab", baseAnalytics) {

    private var foregroundStartTime = 0L
    private var carStatusStartTime = 0L
    private var carStatus = "available"

    /**
     * Converts milliseconds to seconds with up to three decimals, so 1234 gives 1.234 and 1500
     * gives 1.5. Separators follow the default locale.
     */
    private fun formatSeconds(time: Long) = DecimalFormat("#.###").format(time.toDouble() / 1000)

    fun resetForegroundStart() {
        foregroundStartTime = System.currentTimeMillis()
    }

    /**
     * Call resetForegroundStart first, because the start time stays 0 until then.
     */
    fun trackForegroundTime() {
        trackInteraction("home tab", "app status", "app_foreground_time:${formatSeconds(System.currentTimeMillis() - foregroundStartTime)}")
        resetForegroundStart()
    }

    /**
     * Reports only when the status changes. For example, going from "available" to "charging"
     * sends "charging" with the time since the last start and then restarts the clock. A repeated
     * status only sets a start time if none exists yet.
     */
    fun trackCarStatusChange(carStatusType: String) {
        if (carStatus != carStatusType) {
            trackCustomDisplay("home tab", "status banner", "car_status:$carStatusType|car_status_time:${formatSeconds(System.currentTimeMillis() - carStatusStartTime)}")
            carStatus = carStatusType
            carStatusStartTime = System.currentTimeMillis()
        } else if (carStatusStartTime == 0L) {
            carStatusStartTime = System.currentTimeMillis()
        }
    }

    fun reportCarStatusBanner() {
        // An empty status, which an empty argument to trackCarStatusChange can produce, is
        // reported as available.
        if (carStatus.isNullOrEmpty()) carStatus = "available"
        trackCustomDisplay("home tab", "status banner", "car_status:$carStatus|car_status_time:${formatSeconds(System.currentTimeMillis() - carStatusStartTime)}")
    }

    companion object
}
