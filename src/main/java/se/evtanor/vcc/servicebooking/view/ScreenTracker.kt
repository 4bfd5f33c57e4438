package se.evtanor.vcc.servicebooking.view

import app.tracking.ScreenEventTracker
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedTransportOptionUseCase

/**
 * Tracks the service booking screens; bound per injection in the booking view module. Its tracking
 * members come with their callers.
 */
interface ScreenTracker

/**
 * Keeps the analytics tracker and the selected transport option the binding hands it.
 */
internal class ScreenTrackerImpl(
    val analyticsTracker: ScreenEventTracker,
    val selectedTransportOptionUseCase: SelectedTransportOptionUseCase,
) : ScreenTracker

object ScreenTrackerFactory {
    fun create(
        analyticsTracker: ScreenEventTracker,
        selectedTransportOptionUseCase: SelectedTransportOptionUseCase,
    ): ScreenTracker = ScreenTrackerImpl(analyticsTracker, selectedTransportOptionUseCase)
}
