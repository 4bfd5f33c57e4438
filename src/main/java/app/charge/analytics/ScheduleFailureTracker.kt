/*
 * Declares failure reporting for saving and for toggling a charge schedule. The empty companion
 * hosts the factory.
 */
package app.charge.analytics

import app.charge.RemoteChargeResult

interface ScheduleFailureTracker {
    fun trackScheduleSaveFailure(failureResponse: RemoteChargeResult.Failure)

    fun trackScheduleToggleFailure(failureResponse: RemoteChargeResult.Failure)

    companion object
}
