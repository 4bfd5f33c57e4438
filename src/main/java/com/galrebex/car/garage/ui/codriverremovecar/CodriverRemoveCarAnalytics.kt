/*
 * Reports screen views, taps and errors for the co-driver remove car flow to a shared screen
 * tracker. Screen-view methods first switch the tracker's screen name with setScreenName and then
 * call trackScreenView, so the view is sent under the new name. Interaction and error methods
 * instead pass a screen name as a parameter and leave the current name unchanged. Every label
 * joins the car type prefix and the car's legacyCarTypeValue with the account-linking prefix and
 * flag, separated by "|". Error variants put the error message in front.
 */
package com.galrebex.car.garage.ui.codriverremovecar

import app.analytics4.AnalyticsParam
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class CodriverRemoveCarAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Sent as an error event tagged with the success screen name. The message comes from a string
     * template, so a Throwable with a null message writes the text "null". If the type value
     * prints as 3 and linking is true, the label reads "error: boom|car type:3|supports account
     * linking:true".
     */
    fun trackImageLoadFailed(car: ManageableCar, error: Throwable) {
        trackError(
            Category.REMOVE_CAR,
            Action.CAR_IMAGE_LOAD_FAILED,
            "error: ${error.message}" +
                "|" +
                "${AnalyticsConstants.CAR_TYPE}${car.legacyCarTypeValue}" +
                "|" +
                "${AnalyticsConstants.SUPPORTS_ACCOUNT_LINKING}${car.supportsAccountLinking}",
            AnalyticsParam.screenName to AnalyticsConstants.CODRIVER_REMOVE_CAR_SUCCESS,
        )
    }

    /**
     * The screen name must be set before trackScreenView so the view counts as the failure screen.
     * Here the message follows "error:" with no space, and a null message again becomes "null".
     */
    fun trackRemoveFailed(car: ManageableCar, error: Throwable) {
        setScreenName(AnalyticsConstants.CODRIVER_REMOVE_CAR_FAILURE)
        trackScreenView(
            Category.REMOVE_CAR,
            AnalyticsConstants.ERROR +
                error.message +
                "|" +
                "${AnalyticsConstants.CAR_TYPE}${car.legacyCarTypeValue}" +
                "|" +
                "${AnalyticsConstants.SUPPORTS_ACCOUNT_LINKING}${car.supportsAccountLinking}",
        )
    }

    /**
     * Screen view for the loading state. It uses the same car label as the other views but carries
     * no error part.
     */
    fun trackRemoveLoading(car: ManageableCar) {
        setScreenName(AnalyticsConstants.CODRIVER_REMOVE_CAR_LOADING)

        trackScreenView(
            Category.REMOVE_CAR,
            "${AnalyticsConstants.CAR_TYPE}" +
                car.legacyCarTypeValue +
                "|" +
                "${AnalyticsConstants.SUPPORTS_ACCOUNT_LINKING}" +
                "${car.supportsAccountLinking}",
        )
    }

    /**
     * Screen view for the main remove-car screen, sent under the base screen name.
     */
    fun trackRemoveCar(car: ManageableCar) {
        setScreenName(AnalyticsConstants.CODRIVER_REMOVE_CAR)

        trackScreenView(
            Category.REMOVE_CAR,
            "${AnalyticsConstants.CAR_TYPE}" +
                car.legacyCarTypeValue +
                "|" +
                "${AnalyticsConstants.SUPPORTS_ACCOUNT_LINKING}" +
                "${car.supportsAccountLinking}",
        )
    }

    /**
     * Screen view for the success screen. It changes the tracker's screen name, so views sent
     * afterwards also use the success name until another set call.
     */
    fun trackRemoveSuccess(car: ManageableCar) {
        setScreenName(AnalyticsConstants.CODRIVER_REMOVE_CAR_SUCCESS)

        trackScreenView(
            Category.REMOVE_CAR,
            "${AnalyticsConstants.CAR_TYPE}" +
                car.legacyCarTypeValue +
                "|" +
                "${AnalyticsConstants.SUPPORTS_ACCOUNT_LINKING}" +
                "${car.supportsAccountLinking}",
        )
    }

    /**
     * Shared by both close wrappers. The screenName argument only tags this one event with the
     * screen the tap came from; the tracker's current screen name is not changed.
     */
    private fun trackCloseTap(car: ManageableCar, screenName: String) {
        trackInteraction(
            Category.REMOVE_CAR,
            Action.TAP_CLOSE,
            "${AnalyticsConstants.CAR_TYPE}" +
                car.legacyCarTypeValue +
                "|" +
                "${AnalyticsConstants.SUPPORTS_ACCOUNT_LINKING}" +
                "${car.supportsAccountLinking}",
            AnalyticsParam.screenName to screenName,
        )
    }

    /**
     * Close tapped on the failure screen.
     */
    fun trackCloseFailure(
        car: ManageableCar
    ) = trackCloseTap(
        car = car,
        screenName = AnalyticsConstants.CODRIVER_REMOVE_CAR_FAILURE
    )

    /**
     * Close tapped on the main remove screen.
     */
    fun trackCloseRemove(
        car: ManageableCar
    ) = trackCloseTap(
        car = car,
        screenName = AnalyticsConstants.CODRIVER_REMOVE_CAR
    )

    /**
     * Done is attributed to the success screen whatever the tracker's current name is.
     */
    fun trackDoneTap(car: ManageableCar) {
        trackInteraction(
            Category.REMOVE_CAR,
            Action.TAP_DONE,
            "${AnalyticsConstants.CAR_TYPE}" +
                car.legacyCarTypeValue +
                "|" +
                "${AnalyticsConstants.SUPPORTS_ACCOUNT_LINKING}" +
                "${car.supportsAccountLinking}",
            AnalyticsParam.screenName to AnalyticsConstants.CODRIVER_REMOVE_CAR_SUCCESS,
        )
    }

    /**
     * Remove tap is attributed to the main remove screen.
     */
    fun trackRemoveTap(car: ManageableCar) {
        trackInteraction(
            Category.REMOVE_CAR,
            Action.TAP_REMOVE_CAR,
            "${AnalyticsConstants.CAR_TYPE}" +
                car.legacyCarTypeValue +
                "|" +
                "${AnalyticsConstants.SUPPORTS_ACCOUNT_LINKING}" +
                "${car.supportsAccountLinking}",
            AnalyticsParam.screenName to AnalyticsConstants.CODRIVER_REMOVE_CAR,
        )
    }

    /**
     * Retry happens after a failure, so the event carries the error message and is attributed to
     * the failure screen.
     */
    fun trackRetryTap(car: ManageableCar, error: Throwable) {
        trackInteraction(
            Category.REMOVE_CAR,
            Action.TAP_RETRY,
            "${AnalyticsConstants.ERROR}" +
                error.message +
                "|" +
                "${AnalyticsConstants.CAR_TYPE}" +
                car.legacyCarTypeValue +
                "|" +
                "${AnalyticsConstants.SUPPORTS_ACCOUNT_LINKING}" +
                "${car.supportsAccountLinking}",
            AnalyticsParam.screenName to AnalyticsConstants.CODRIVER_REMOVE_CAR_FAILURE,
        )
    }

    /**
     * All events in this class use this one category.
     */
    private object Category {
        const val REMOVE_CAR = "remove car"
    }

    /**
     * Action labels for interaction and error events. Screen views do not use them.
     */
    private object Action {
        const val CAR_IMAGE_LOAD_FAILED = "car image load failed"
        const val TAP_CLOSE = "tap close"
        const val TAP_DONE = "tap done"
        const val TAP_REMOVE_CAR = "tap remove car"
        const val TAP_RETRY = "tap retry"
    }

    /**
     * Prefixes end in a colon with no trailing space, so values follow straight after it, as in
     * "car type:3".
     */
    private object AnalyticsConstants {
        const val ERROR = "error:"
        const val CAR_TYPE = "car type:"
        const val SUPPORTS_ACCOUNT_LINKING = "supports account linking:"

        const val CODRIVER_REMOVE_CAR_LOADING = "codriver remove car loading"
        const val CODRIVER_REMOVE_CAR = "codriver remove car"
        const val CODRIVER_REMOVE_CAR_SUCCESS = "codriver remove car success"
        const val CODRIVER_REMOVE_CAR_FAILURE = "codriver remove car failure"
    }
}
