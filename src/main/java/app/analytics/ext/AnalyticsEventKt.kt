/*
 * Runs an analytics callback only when a charge result is a Failure, and ignores success results.
 */
package app.analytics.ext

import app.charge.ChargeResult
import app.charge.RemoteChargeResult

/**
 * A non-Failure result casts to null, so run is skipped.
 */
internal inline fun ChargeResult.ifChargeEvent(
    analyticsEventCall: ChargeResult.Failure.() -> Unit
) {
    (this as? ChargeResult.Failure)?.run(analyticsEventCall)
}

internal inline fun RemoteChargeResult.ifRecordEvent(
    analyticsEventCall: RemoteChargeResult.Failure.() -> Unit
) {
    (this as? RemoteChargeResult.Failure)?.run(analyticsEventCall)
}
