package com.galrebex.car.charge.braderel.ui.dranovo.common.settings

import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * DranoVoSettingsAnalytics
 * Tracking for the views edit charge timer and delete charge timer
 *
 */
class DranoVoSettingsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val timerType: TimerType
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * The category and screen label for every event in this class come from the timer type, so
     * global and location-based timers are reported under different names.
     */
    private val chargeTypeLabel: String
        get() {
            // This when has no else branch, so adding a value to the domain TimerType stops this
            // from compiling until that value gets a label.
            return when (timerType) {
                TimerType.GLOBAL -> "non location based charging"
                TimerType.LOCATION_BASED -> "charge"
            }
        }

    /**
     * Tracking for the screen view, categorized by the timer type
     */
    fun trackScreen() {
        trackScreenView(chargeTypeLabel)
    }

    /**
     * Tracking for when the "Save" button is clicked
     *
     * @param isEnabled The timer is enabled (ON) or not enabled (OFF)
     */
    fun trackSaveSchedule(isEnabled: Boolean) {
        // Label example: isEnabled true gives "scheduled charge:on" and false gives "scheduled
        // charge:off".
        trackInteraction(
            category = chargeTypeLabel,
            action = "save charge schedule",
            label = "scheduled charge:${isEnabled.toOnOffText()}"
        )
    }

    /**
     * Tracking for when the "Delete" button is clicked
     */
    fun trackDeleteSchedule() {
        trackInteraction(
            category = chargeTypeLabel,
            action = "delete charge schedule",
        )
    }

    /**
     * Tracking for when the "Cancel" button is clicked
     */
    fun trackCancelSchedule() {
        trackInteraction(
            category = chargeTypeLabel,
            action = "cancel charge schedule",
        )
    }

    /**
     * Maps true to "on" and false to "off" for event labels.
     */
    fun Boolean.toOnOffText(): String = if (this) "on" else "off"

    companion object
}
