/*
 * Sends screen-view and interaction analytics for adding, editing and deleting a charging
 * schedule. Every method first sets the screen name on the base class, then sends one event tagged
 * with the content type. Screen views mark opening the add, edit or error screens, while taps and
 * dialog choices go out as interactions that carry the same screen name as an extra.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ScheduleAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Equal in value to SCREEN_NAME_PRIVORIO but kept separate, so changing one leaves the other
     * as it is.
     */
    private val contentType = "privorio"

    fun trackAddSchedule() {
        setScreenName(SCREEN_NAME_ADD_CHARGING_SCHEDULE)
        trackScreenView(contentType)
    }

    /**
     * The label takes the error message as is: a message of Timeout gives error:Timeout|code:, and
     * a null message prints as error:null|code:, since string templates render null as the word
     * null.
     */
    fun trackSetScheduleError(error: Throwable) {
        setScreenName(SCREEN_NAME_CANT_SET_CHARGING_SCHEDULE_ERROR)
        trackScreenView(
            contentType,
            "error:${error.message}|code:"
        )
    }

    /**
     * Uses the same label format as trackSetScheduleError but with the delete error screen name.
     */
    fun trackDeleteScheduleError(error: Throwable) {
        setScreenName(SCREEN_NAME_CANT_DELETE_CHARGING_SCHEDULE_ERROR)
        trackScreenView(
            contentType,
            "error:${error.message}|code:"
        )
    }

    fun trackEditSchedule() {
        setScreenName(SCREEN_NAME_EDIT_CHARGING_SCHEDULE)
        trackScreenView(contentType)
    }

    /**
     * Error back taps go through trackErrorInteraction with the screen name pair passed directly,
     * while the taps below pass it in the extras vararg of trackInteraction.
     */
    fun trackSetScheduleErrorBack() {
        setScreenName(SCREEN_NAME_CANT_SET_CHARGING_SCHEDULE_ERROR)
        trackErrorInteraction(
            contentType,
            "tap go back",
            AnalyticsParam.SCREEN_NAME to SCREEN_NAME_CANT_SET_CHARGING_SCHEDULE_ERROR
        )
    }

    fun trackDeleteScheduleErrorBack() {
        setScreenName(SCREEN_NAME_CANT_DELETE_CHARGING_SCHEDULE_ERROR)
        trackErrorInteraction(
            contentType,
            "tap go back",
            AnalyticsParam.SCREEN_NAME to SCREEN_NAME_CANT_DELETE_CHARGING_SCHEDULE_ERROR
        )
    }

    /**
     * The cancel, save and delete methods differ only in screen name and action text: add actions
     * use the add screen name, and edit and delete actions use the edit one.
     */
    fun trackCancelAddSchedule() {
        setScreenName(SCREEN_NAME_ADD_CHARGING_SCHEDULE)
        trackInteraction(
            contentType,
            "tap cancel adding a schedule",
            extras = *arrayOf(AnalyticsParam.SCREEN_NAME to SCREEN_NAME_ADD_CHARGING_SCHEDULE)
        )
    }

    fun trackCancelDeleteDialog() {
        setScreenName(SCREEN_NAME_EDIT_CHARGING_SCHEDULE)
        trackInteraction(
            contentType,
            "cancel delete charging schedule dialog",
            extras = *arrayOf(AnalyticsParam.SCREEN_NAME to SCREEN_NAME_EDIT_CHARGING_SCHEDULE)
        )
    }

    fun trackCancelEditSchedule() {
        setScreenName(SCREEN_NAME_EDIT_CHARGING_SCHEDULE)
        trackInteraction(
            contentType,
            "tap cancel editing schedule",
            extras = *arrayOf(AnalyticsParam.SCREEN_NAME to SCREEN_NAME_EDIT_CHARGING_SCHEDULE)
        )
    }

    /**
     * Confirming and cancelling the delete dialog are reported under the edit screen name, since
     * no separate delete screen name exists.
     */
    fun trackConfirmDeleteDialog() {
        setScreenName(SCREEN_NAME_EDIT_CHARGING_SCHEDULE)
        trackInteraction(
            contentType,
            "confirm delete charging schedule dialog",
            extras = *arrayOf(AnalyticsParam.SCREEN_NAME to SCREEN_NAME_EDIT_CHARGING_SCHEDULE)
        )
    }

    fun trackDeleteSchedule() {
        setScreenName(SCREEN_NAME_EDIT_CHARGING_SCHEDULE)
        trackInteraction(
            contentType,
            "tap delete editing schedule",
            extras = *arrayOf(AnalyticsParam.SCREEN_NAME to SCREEN_NAME_EDIT_CHARGING_SCHEDULE)
        )
    }

    fun trackSaveAddSchedule() {
        setScreenName(SCREEN_NAME_ADD_CHARGING_SCHEDULE)
        trackInteraction(
            contentType,
            "tap save adding a schedule",
            extras = *arrayOf(AnalyticsParam.SCREEN_NAME to SCREEN_NAME_ADD_CHARGING_SCHEDULE)
        )
    }

    fun trackSaveEditSchedule() {
        setScreenName(SCREEN_NAME_EDIT_CHARGING_SCHEDULE)
        trackInteraction(
            contentType,
            "tap save editing schedule",
            extras = *arrayOf(AnalyticsParam.SCREEN_NAME to SCREEN_NAME_EDIT_CHARGING_SCHEDULE)
        )
    }

    companion object {
        private const val SCREEN_NAME_PRIVORIO = "privorio"
        /**
         * Only the add screen carries the prefix, giving "privorio add charging schedule"; edit and
         * error names have none.
         */
        private const val SCREEN_NAME_ADD_CHARGING_SCHEDULE = "$SCREEN_NAME_PRIVORIO add charging schedule"
        private const val SCREEN_NAME_EDIT_CHARGING_SCHEDULE = "edit charging schedule"
        private const val SCREEN_NAME_CANT_SET_CHARGING_SCHEDULE_ERROR = "cant set charging schedule error"
        private const val SCREEN_NAME_CANT_DELETE_CHARGING_SCHEDULE_ERROR = "cant delete charging schedule error"
    }
}
