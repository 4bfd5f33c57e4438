/*
 * Reports a failed charge limit save through the screen analytics base class. The label holds an
 * error key and the failure code, under the non location based charging category.
 */
package app.charge.analytics

import app.analytics4.AnalyticsParam
import app.charge.SetChargeLimitResult
import app.tracking.ScreenEventTracker
import com.galrebex.car.charge.braderel.data.model.SetChargeLimitError
import com.galrebex.presentation.volvo.ScreenAnalytics

class SaveChargeLimitScreen(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics) {
    /**
     * Must list every SetChargeLimitError value.
     */
    private fun SetChargeLimitResult.Failure.errorKey(): String =
        when (error) {
            SetChargeLimitError.CarOffline -> "car_offline"
            SetChargeLimitError.CarError -> "car_error"
            // GenericError maps to the bare key "error", which gives labels such as
            // "error:error|code:500".
            SetChargeLimitError.GenericError -> "error"
            SetChargeLimitError.UnrecognizedError -> "unrecognized"
            SetChargeLimitError.UnknownError -> "unknown_error"
        }

    fun trackChargeLimitFailure(failureStatus: SetChargeLimitResult.Failure) =
        trackError(
            "non location based charging",
            "save charge limit",
            "error:${failureStatus.errorKey()}|code:${failureStatus.code}",
            AnalyticsParam.screenName to "charge limit",
        )
}
