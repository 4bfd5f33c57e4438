package time.format

import java.time.Clock
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The date time utils
 */
object DateTimeUtils {

    /**
     * To end of day
     */
    fun OffsetDateTime.toEndOfDay(): OffsetDateTime = this
        .withHour(23)
        .withMinute(59)
        .withSecond(59)
        .withNano(0)

    /**
     * To start of week
     */
    fun OffsetDateTime.toStartOfWeek(locale: Locale): OffsetDateTime {
        // The first day differs by locale: Monday for most European locales, Sunday for Locale.US.
        val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
        // A date already on the first day is kept; time of day and offset are not changed.
        return this.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
    }

    /**
     * To end of week
     */
    fun OffsetDateTime.toEndOfWeek(locale: Locale): OffsetDateTime {
        val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
        // next() always moves forward, so with Monday first, Wednesday the 10th gives Sunday the
        // 14th, and Sunday the 14th gives itself; time of day is kept.
        return this.with(TemporalAdjusters.next(firstDayOfWeek)).minusDays(1)
    }

    /**
     * To start of day
     */
    fun OffsetDateTime.toStartOfDay(): OffsetDateTime = this
        .withHour(0)
        .withMinute(0)
        .withSecond(0)
        .withNano(0)

    /**
     * Convert string to offset date time using time zone id
     */
    fun String.parseOffsetDateTime(zoneId: ZoneId): OffsetDateTime? {
        return try {
            // Moves the parsed instant to zoneId's offset at that instant; unparsable text gives
            // null.
            OffsetDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .atZoneSameInstant(zoneId)
                .toOffsetDateTime()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Format offset date time
     */
    fun OffsetDateTime.formatDate(pattern: String, local: Locale): String? {
        return try {
            val formatter = DateTimeFormatter
                .ofPattern(pattern)
                .withLocale(local)
            // Only the date is formatted, so a pattern with time letters throws and gives null, as
            // does an invalid pattern.
            this.toLocalDate().format(formatter)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Возвращает время "сейчас" как OffsetDateTime, установленное на конец текущего дня (23:59:59)
     * в указанном zoneId, полученном из clock.
     *
     * @param clock Объект Clock, предоставляющий текущий момент времени и зону.
     * @return OffsetDateTime, представляющее сегодняшний день, установленный на конец дня в зоне clock.
     */
    fun nowEndOfDay(clock: Clock): OffsetDateTime {
        // Uses the clock's own zone; nanoseconds are zeroed, so the result is 23:59:59.000.
        return OffsetDateTime.now(clock).toEndOfDay()
    }

    /**
     * Возвращает время нынешнего дня в формате [OffsetDateTime], установленное на конец текущего дня (23:59:59)
     * в указанном [zoneId].
     *
     * @param zoneId Целевая зона времени для вычисления текущей даты.
     * @param clock Часы для получения текущей даты.
     * @return [OffsetDateTime], представляющее текущий день, установленный на конец дня в указанной зоне времени.
     */
    fun nowEndOfDayIn(zoneId: ZoneId, clock: Clock): OffsetDateTime {
        // The date is taken in zoneId, not the clock's zone: at 23:30 UTC with zone UTC+2 the
        // result is the next day's 23:59:59+02:00.
        val offsetClock = clock.withZone(zoneId)
        return OffsetDateTime.now(offsetClock).toEndOfDay()
    }

}
