/*
 * Reports failures of the charge now request through the screen analytics base class, either as a
 * failure result or as a thrown exception. Both paths send the same category, action and screen
 * name extra, and they differ only in the label.
 */
package app.charge.analytics

import app.analytics4.AnalyticsParam
import app.charge.SetStartOverrideTimerResult
import app.tracking.ScreenEventTracker
import com.galrebex.car.charge.braderel.data.model.SetSetStartOverrideDranoVoStatusError
import com.galrebex.presentation.volvo.ScreenAnalytics

class ChargeNowFailureScreen(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics) {
    /**
     * Covers every error value, so a new value must get a key here before this compiles.
     */
    private fun SetStartOverrideTimerResult.Failure.errorKey(): String =
        when (error) {
            SetSetStartOverrideDranoVoStatusError.UnknownError -> "unknown_error"
            SetSetStartOverrideDranoVoStatusError.ValidationError -> "validation_error"
            SetSetStartOverrideDranoVoStatusError.InternalError -> "internal_error"
            SetSetStartOverrideDranoVoStatusError.UnrecognizedError -> "unrecognized_error"
        }

    fun trackChargeNowFailure(failureStatus: SetStartOverrideTimerResult.Failure) =
        trackError(
            "charge",
            "charge now failed",
            "error:${failureStatus.errorKey()}|code:${failureStatus.code}",
            AnalyticsParam.screenName to "charge",
        )

    /**
     * An exception carries no code, so the label ends with an empty code. A null message prints as
     * "null" in the template.
     */
    fun trackChargeNowException(throwable: Throwable) =
        trackError(
            "charge",
            "charge now failed",
            "error:${throwable.message}|code:",
            AnalyticsParam.screenName to "charge",
        )
}
