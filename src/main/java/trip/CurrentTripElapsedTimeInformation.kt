package trip

/**
 * Days elapsed arrive already formatted as text, not as a number.
 */
data class CurrentTripElapsedTimeInformation(
    /** String representation of days elapsed since trip start. */
    val daysElapsed: String,
    /** Indicates if this is the most recent trip. */
    val isMostRecent: Boolean,
)
