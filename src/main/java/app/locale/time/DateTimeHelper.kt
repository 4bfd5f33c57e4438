/*
 * Converts ISO-8601 strings, minute counts and durations to and from values in one zone and one
 * locale. The ISO string parsers catch any exception and return null, Duration.ZERO or 0 instead
 * of throwing. The clock supplies the current time for getNow, getEndOfToday and
 * getFixedReferenceDate. runCountdown wraps CountdownTimerTask in a suspend call.
 */
package app.locale.time

import kotlinx.coroutines.suspendCancellableCoroutine
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

class DateTimeHelper(
	internal val locale: Locale = Locale.getDefault(),
	private val zoneId: ZoneId = ZoneId.systemDefault(),
	private val clock: Clock = Clock.system(zoneId),
) {
	/**
	 * Extensions declared here can be used in the class body, but callers elsewhere must import
	 * them through DateTimeHelper.Companion.
	 */
	companion object {
		/**
		 * The result is 23:59:59 with zero nanos, one second before the next midnight, and the
		 * offset is unchanged.
		 */
		fun OffsetDateTime.atEndOfDay(): OffsetDateTime =
			this
				.withHour(23)
				.withMinute(59)
				.withSecond(59)
				.withNano(0)

		/**
		 * In a Monday-first locale, a Thursday becomes the preceding Monday and a Monday stays
		 * where it is; the time of day is kept.
		 */
		fun OffsetDateTime.startOfWeek(locale: Locale): OffsetDateTime =
			this.with(
				TemporalAdjusters.previousOrSame(
					WeekFields
						.of(locale)
						.firstDayOfWeek,
				),
			)

		/**
		 * next() always moves strictly forward, so in a Monday-first locale a Monday gives the
		 * following Sunday, six days later.
		 */
		fun OffsetDateTime.endOfWeek(locale: Locale): OffsetDateTime =
			this
				.with(
					TemporalAdjusters.next(
						WeekFields
							.of(locale)
							.firstDayOfWeek,
					),
				).minusDays(1)

		fun OffsetDateTime.startOfDay(): OffsetDateTime =
			this
				.withHour(0)
				.withMinute(0)
				.withSecond(0)
				.withNano(0)

		fun String.parseIsoToZone(zoneId: ZoneId): OffsetDateTime? =
			try {
				OffsetDateTime
					.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
					.atZoneSameInstant(zoneId)
					.toOffsetDateTime()
			} catch (_: Exception) {
				null
			}

		/**
		 * Only the local date is formatted, so a pattern with time fields such as HH fails and
		 * yields null.
		 */
		fun OffsetDateTime.formatWithPattern(
			pattern: String,
			locale: Locale,
		): String? =
			try {
				DateTimeFormatter
					.ofPattern(pattern)
					.withLocale(locale)
					.format(this.toLocalDate())
			} catch (e: Exception) {
				null
			}
	}

	fun formatDayAndMonth(dateTime: String): String? =
		try {
			val dt = OffsetDateTime.parse(dateTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
			val formatter = DateTimeFormatter.ofPattern("EEEE, d MMM", locale).withLocale(locale)
			val formatted = formatter.format(dt.atZoneSameInstant(zoneId))
			formatted.replaceFirstChar {
				if (it.isLowerCase()) it.titlecase(locale) else it.toString()
			}
		} catch (_: Exception) {
			null
		}

	fun parseLocalDate(dateTime: String): LocalDate? =
		try {
			val dt = OffsetDateTime.parse(dateTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
			// The date is taken after conversion to zoneId, so 23:30-05:00 falls on the next day
			// in a UTC zone.
			dt.atZoneSameInstant(zoneId).toLocalDate()
		} catch (_: Exception) {
			null
		}

	fun formatMinutesAsTime(minutes: Int): String {
		// -1 yields an empty string. Any other value must lie in 0..1439, or LocalTime.of throws;
		// for example, 75 gives "01:15".
		if (minutes == -1) return ""
		val hours = minutes / 60
		val remainingMinutes = minutes % 60
		return LocalTime
			.of(hours, remainingMinutes)
			.format(DateTimeFormatter.ofPattern("HH:mm", locale))
	}

	fun formatMinutes(
		minutes: Int,
		is24HourFormat: Boolean,
	): String {
		if (minutes == -1) return ""
		val pattern = if (is24HourFormat) "HH:mm" else "h:mm a"
		val formatter = DateTimeFormatter.ofPattern(pattern, locale)
		val time = LocalTime.of(minutes / 60, minutes % 60)
		return time.format(formatter)
	}

	fun parseDuration(duration: String): Duration =
		try {
			Duration.parse(duration)
		} catch (_: Exception) {
			Duration.ZERO
		}

	fun toMinutes(
		hours: Int,
		minutes: Int,
	): Int = hours * 60 + minutes

	fun formatIso(offsetDateTime: OffsetDateTime): String {
		// Always writes three fraction digits and an offset, with "Z" for a zero offset, for
		// example 08:05:00.000+02:00.
		val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
		return offsetDateTime.format(formatter).toString()
	}

	fun getEndOfToday(): OffsetDateTime = getNow().atEndOfDay()

	fun getNow(): OffsetDateTime = OffsetDateTime.now(clock)

	fun parseIsoDateTime(offsetDateTime: String): OffsetDateTime? =
		try {
			// Needs exactly three fraction digits and an offset, unlike parseIsoToZone, which also
			// accepts strings without fractions.
			val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
			OffsetDateTime.parse(offsetDateTime, formatter).atZoneSameInstant(zoneId).toOffsetDateTime()
		} catch (_: Exception) {
			null
		}

	fun durationToRoundedHours(duration: String): Long {
		try {
			val parsedDuration = Duration.parse(duration)
			// Holds hours as a fraction: PT90M gives 1.5, which Math.round takes to 2, and PT89M
			// gives 1.48, which rounds to 1.
			val minutes = parsedDuration.toMinutes() / 60.0
			return Math.round(minutes)
		} catch (_: Exception) {
			return 0L
		}
	}

	fun parseTimeToMinutes(timeStr: String): Int? {
		// Values are not range-checked: "08:30" gives 510 and "25:99" gives 1599, while "8:30:00"
		// has three parts and so gives null.
		val parts = timeStr.split(":")
		if (parts.size != 2) return null
		val h = parts[0].toIntOrNull()
		val m = parts[1].toIntOrNull()
		return if (h != null && m != null) toMinutes(h, m) else null
	}

	fun splitMinutes(minutes: Int): Pair<Int, Int> = Pair(minutes / 60, minutes % 60)

	suspend fun runCountdown(
		durationMillis: Long,
		onTick: (String) -> Unit,
		onFinish: () -> Unit,
	) = suspendCancellableCoroutine<Unit> { cont ->
		val timer = CountdownTimerTask(durationMillis, onTick, this, onFinish, cont)
		// The coroutine stays suspended until CountdownTimerTask.onFinish resumes cont. Each tick
		// in between passes mm:ss text, formatted with this helper's locale, to onTick.
		timer.start()
		// Cancelling the coroutine cancels the timer, which stops further ticks and the finish
		// callback.
		cont.invokeOnCancellation { timer.cancel() }
	}

	fun getFixedReferenceDate(): OffsetDateTime {
		// The offset comes from the clock's current instant, so in daylight-saving zones it may
		// differ from the zone's offset on the fixed date.
		val zoneOffset = zoneId.rules.getOffset(Instant.now(clock))
		return OffsetDateTime.of(2023, 1, 1, 0, 0, 0, 0, zoneOffset)
	}
}
