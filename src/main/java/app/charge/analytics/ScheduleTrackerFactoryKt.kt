/*
 * Builds the ScheduleFailureTracker implementation around the given event tracker.
 */
package app.charge.analytics

import app.tracking.ScreenEventTracker

fun ScheduleFailureTracker.Companion.createScheduleFailureTracker(
    baseAnalytics: ScreenEventTracker,
): ScheduleFailureTracker {
    return ScheduleFailureTrackerImpl(baseAnalytics)
}
