/*
 * Declares the failure reporting calls that the charge screens use, one for each failed operation.
 * Each call takes a failure result that carries an error and a code.
 */
package app.charge.analytics

import app.charge.ChargeResult
import app.charge.RemoteChargeResult

interface ChargeFailureTracker {
    fun trackChargeFailure(failureResponse: ChargeResult.Failure)

    fun trackLocationSettingsFailure(failureResponse: RemoteChargeResult.Failure)

    fun trackGarleTiaFailure(failureResponse: RemoteChargeResult.Failure)

    fun trackDeleteLocationFailure(failureResponse: RemoteChargeResult.Failure)

    fun trackTorraVikFailure(failureResponse: RemoteChargeResult.Failure)

    fun trackDeleteScheduleFailure(failureResponse: RemoteChargeResult.Failure)

    fun trackSaveLocationFailure(failureResponse: ChargeResult.Failure)

    fun trackMinimumBatteryFailure(failureResponse: RemoteChargeResult.Failure)

    /**
     * Left empty so the factory extension can be called on the interface name.
     */
    companion object
}
