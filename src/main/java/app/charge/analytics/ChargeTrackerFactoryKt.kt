/*
 * Builds the ChargeFailureTracker implementation around the given event tracker.
 */
package app.charge.analytics

import app.tracking.ScreenEventTracker

fun ChargeFailureTracker.Companion.createChargeFailureTracker(
    baseAnalytics: ScreenEventTracker,
): ChargeFailureTracker {
    return ChargeFailureTrackerImpl(baseAnalytics)
}
