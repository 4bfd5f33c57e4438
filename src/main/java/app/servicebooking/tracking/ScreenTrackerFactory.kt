package app.servicebooking.tracking

import booking.usecases.InviteCoDriverView

import app.tracking.ScreenEventTracker

fun createScreenTracker(
    baseAnalytics: ScreenEventTracker,
    selectedTransportOptionUseCase: InviteCoDriverView,
): ScreenTracker = ScreenTrackerImpl(
    baseAnalytics = baseAnalytics,
    selectedTransportOptionUseCase = selectedTransportOptionUseCase,
)
