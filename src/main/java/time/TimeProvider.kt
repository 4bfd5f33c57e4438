package time

import java.time.LocalDateTime

/**
 * The device's current wall-clock time, for code that compares schedules with "now".
 */
class TimeProvider {
    fun now(): LocalDateTime = LocalDateTime.now()
}
