package ui.utils

import java.time.ZonedDateTime

/**
 * Implementations cannot redeclare the now defaults, since Kotlin takes them from this interface.
 * ZonedDateTime.now() is evaluated on each call, and passing now pins the reference time.
 */
internal interface RelativeTimeFormatter {
    /**
     * Converts the given [time] to day and time relative to the given [now].
     *
     * @param[now] relative time, defaults to [ZonedDateTime.now]
     */
    public fun toDayAndTime(time: ZonedDateTime, now: ZonedDateTime = ZonedDateTime.now()): String

    /**
     * Converts the given [time] to remaining minutes relative to the given [now].
     *
     * @param[now] relative time, defaults to [ZonedDateTime.now]
     */
    public fun toRemainingMinutes(time: ZonedDateTime, now: ZonedDateTime = ZonedDateTime.now()): String

    /**
     * Converts the given [time] to 'day' relative to the given [now].
     *
     * @param[now] relative time, defaults to [ZonedDateTime.now]
     */
    public fun toDay(time: ZonedDateTime, now: ZonedDateTime = ZonedDateTime.now()): String

    /**
     * Converts the given [time] to 'dayName'.
     */
    public fun toDayName(time: ZonedDateTime): String
}
