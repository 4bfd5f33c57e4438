package se.evtanor.vcc.servicebooking.domain.model

/**
 * Thrown when the driver vehicle position is not available for a booking.
 */
internal class PositionUnavailableThrowable : Throwable("Driver Vehicle Position not available for this Booking")
