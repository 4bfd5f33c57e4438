/*
 * Sends failures to save or toggle a charge schedule as analytics events, always on the "charge"
 * screen under the non location based charging category. The two methods differ only in the
 * action, and the label comes from the failure's error and code.
 */
package app.charge.analytics

import app.analytics4.AnalyticsParam
import app.charge.RemoteChargeResult
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.car.charge.braderel.data.model.Error

class ScheduleFailureTrackerImpl(private val analytics: ScreenEventTracker) : ScheduleFailureTracker {
    override fun trackScheduleSaveFailure(failureResponse: RemoteChargeResult.Failure) {
        sendChargeEvent(eventAction = "save charge schedule", eventLabel = failureResponse.formatResponseError())
    }

    override fun trackScheduleToggleFailure(failureResponse: RemoteChargeResult.Failure) {
        sendChargeEvent(eventAction = "toggle charge schedule", eventLabel = failureResponse.formatResponseError())
    }

    /**
     * This is the same mapping as in ChargeFailureTrackerImpl. A change to one copy does not reach
     * the other.
     */
    private fun formatErrorWithCode(
        error: Error,
        code: Int,
    ): String {
        val errorString =
            when (error) {
                Error.InternalError -> "internal_error"
                Error.UnknownError -> "unknown_error"
                Error.UnrecognizedError -> "unrecognized"
                Error.ValidationError -> "validation_error"
            }
        return "error:$errorString|code:$code"
    }

    /**
     * For example, InternalError with code 503 gives "error:internal_error|code:503".
     */
    private fun RemoteChargeResult.Failure.formatResponseError(): String = formatErrorWithCode(error, code)

    private fun eventParams(screenPresented: String): Array<Pair<Analytics.AnalyticsParam, Any>> =
        arrayOf(AnalyticsParam.screenName to screenPresented)

    private fun sendChargeEvent(
        eventAction: String,
        eventLabel: String,
    ) {
        // The screen name is passed both as screenName and as the screen name extra.
        analytics.trackEvent(
            screenName = "charge",
            eventCategory = "non location based charging",
            eventAction = eventAction,
            eventLabel = eventLabel,
            extras = *eventParams("charge"),
        )
    }
}
