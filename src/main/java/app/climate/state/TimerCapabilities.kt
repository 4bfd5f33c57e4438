package app.climate.state

/**
 * Timer capabilities.
 * Specifies the number of timers available and the supported repetition types.
 */
data class TimerCapabilities(
    val maxTimers: Int,
    val supportsDateTimers: Boolean,
    val supportsWeekdayTimers: Boolean,
    val supports24hTimers: Boolean
)
