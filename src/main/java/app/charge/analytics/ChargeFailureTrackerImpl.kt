/*
 * Turns failed charge and location operations into analytics events sent through a
 * ScreenEventTracker. Each public method picks a screen name and an action, builds a label from
 * the failure's error and code with formatErrorWithCode, and passes them to sendEvent. sendEvent
 * fixes the category to "charge" and attaches the screen name as an extra parameter. The class
 * holds no state beyond the tracker, so the calls may come in any order.
 */
package app.charge.analytics

import app.analytics4.AnalyticsParam
import app.charge.ChargeResult
import app.charge.RemoteChargeResult
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.car.charge.braderel.data.model.Error

class ChargeFailureTrackerImpl(private val analytics: ScreenEventTracker) : ChargeFailureTracker {
    override fun trackChargeFailure(failureResponse: ChargeResult.Failure) {
        // Reported exactly like trackGarleTiaFailure: same screen, same "save charge
        // schedule" action and same label format.
        sendGarleTiaFailure(failureResponse.error, failureResponse.code)
    }

    override fun trackLocationSettingsFailure(failureResponse: RemoteChargeResult.Failure) {
        sendEvent(
            firebaseScreenName = "location settings",
            screenPresented = "location settings",
            eventAction = "set alias",
            eventLabel = formatLocationError(failureResponse),
        )
    }

    override fun trackGarleTiaFailure(failureResponse: RemoteChargeResult.Failure) {
        sendGarleTiaFailure(failureResponse.error, failureResponse.code)
    }

    override fun trackDeleteLocationFailure(failureResponse: RemoteChargeResult.Failure) {
        sendEvent(
            firebaseScreenName = "manage charging locations",
            screenPresented = "manage charging locations",
            eventAction = "delete location",
            eventLabel = formatLocationError(failureResponse),
        )
    }

    override fun trackTorraVikFailure(failureResponse: RemoteChargeResult.Failure) {
        sendEvent(
            firebaseScreenName = "location settings",
            screenPresented = "location settings",
            eventAction = "save amperage limit",
            eventLabel = formatLocationError(failureResponse),
        )
    }

    override fun trackDeleteScheduleFailure(failureResponse: RemoteChargeResult.Failure) {
        sendEvent(
            firebaseScreenName = "manual schedule",
            screenPresented = "manual schedule",
            eventAction = "delete charge schedule",
            eventLabel = formatLocationError(failureResponse),
        )
    }

    override fun trackSaveLocationFailure(failureResponse: ChargeResult.Failure) {
        sendEvent(
            firebaseScreenName = "charge",
            screenPresented = "charge",
            eventAction = "save location",
            eventLabel = formatChargeError(failureResponse),
        )
    }

    override fun trackMinimumBatteryFailure(failureResponse: RemoteChargeResult.Failure) {
        sendEvent(
            firebaseScreenName = "location settings",
            screenPresented = "location settings",
            eventAction = "save minimum battery level",
            eventLabel = formatLocationError(failureResponse),
        )
    }

    /**
     * Maps the error to a fixed key and joins it with the numeric code. For example,
     * ValidationError with code 400 gives "error:validation_error|code:400".
     */
    private fun formatErrorWithCode(
        error: Error,
        code: Int,
    ): String {
        val errorString =
            when (error) {
                Error.InternalError -> "internal_error"
                Error.UnknownError -> "unknown_error"
                // This key is "unrecognized", while ChargeNowFailureScreen writes
                // "unrecognized_error" for its own error type.
                Error.UnrecognizedError -> "unrecognized"
                Error.ValidationError -> "validation_error"
            }
        return "error:$errorString|code:$code"
    }

    /**
     * ChargeResult and RemoteChargeResult failures are distinct types, so each needs its own
     * wrapper to reach the same formatter.
     */
    private fun formatChargeError(failure: ChargeResult.Failure): String =
        formatErrorWithCode(failure.error, failure.code)

    private fun formatLocationError(failure: RemoteChargeResult.Failure): String =
        formatErrorWithCode(failure.error, failure.code)

    /**
     * The pair type matches what trackEvent's vararg extras accepts. The only extra is the screen
     * name.
     */
    private fun eventParams(screenPresented: String): Array<Pair<Analytics.AnalyticsParam, Any>> =
        arrayOf(AnalyticsParam.screenName to screenPresented)

    /**
     * firebaseScreenName goes to trackEvent's screenName argument, and screenPresented goes into
     * the extras. Every caller here passes the same string for both.
     */
    private fun sendEvent(
        firebaseScreenName: String,
        screenPresented: String,
        eventAction: String,
        eventLabel: String,
    ) {
        analytics.trackEvent(
            screenName = firebaseScreenName,
            eventCategory = "charge",
            eventAction = eventAction,
            eventLabel = eventLabel,
            extras = *eventParams(screenPresented),
        )
    }

    /**
     * Shared by trackChargeFailure and trackGarleTiaFailure, so a change here alters both
     * events.
     */
    private fun sendGarleTiaFailure(
        error: Error,
        code: Int,
    ) {
        sendEvent(
            firebaseScreenName = "location settings",
            screenPresented = "location settings",
            eventAction = "save charge schedule",
            eventLabel = formatErrorWithCode(error, code),
        )
    }
}
