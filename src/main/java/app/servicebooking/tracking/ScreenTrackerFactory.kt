/*
 * Builds a ScreenTracker while keeping ScreenTrackerImpl hidden; arguments pass through unchanged,
 * and each call returns a new instance.
 */
package app.servicebooking.tracking

import booking.usecases.DropOffOptionsFlowProvider

import app.tracking.ScreenEventTracker

fun createScreenTracker(
    baseAnalytics: ScreenEventTracker,
    selectedTransportOptionUseCase: DropOffOptionsFlowProvider,
): ScreenTracker = ScreenTrackerImpl(
    baseAnalytics = baseAnalytics,
    selectedTransportOptionUseCase = selectedTransportOptionUseCase,
)
