package app.booking.dropoff

/**
 * The booking flow's down-time message state. Callers only create and hand it on.
 */
internal interface CustomerState
