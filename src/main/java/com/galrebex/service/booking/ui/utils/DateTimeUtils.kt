package com.galrebex.service.booking.ui.utils

import booking.model.TimeSlotModel
import booking.model.TimeZoneModel
import com.galrebex.servicebooking.domain.types.ExtraVariant
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.time.ZonedDateTime
import java.util.Date
import java.util.TimeZone

/**
 * Utility for date and time operations.
 */
object DateTimeUtils {

    /**
     * Parses a time slot raw value and applies timezone information.
     */
    fun parseTimeSlot(
        timeSlotRawValue: String?,
        timeZoneModel: TimeZoneModel?,
    ): DateTime? {
        return when {
            // Null or blank input gives null instead of a parse exception.
            timeSlotRawValue.isNullOrBlank() -> null
            // Without a zone model, the raw value is read as UTC.
            timeZoneModel == null -> DateTime(timeSlotRawValue, DateTimeZone.UTC)
            // This zone id maps to the tz database zone CST6CDT, so its own daylight-saving rules
            // apply.
            timeZoneModel.id == "Central Standard Time" -> {
                DateTime(timeSlotRawValue, DateTimeZone.forID("CST6CDT"))
            }
            else -> {
                val isDst = TimeZone.getDefault().inDaylightTime(Date())
                DateTime(timeSlotRawValue, DateTimeZone.UTC)
                    .applyUtcOffset(timeZoneModel.baseUtcOffset).let {
                        if (isDst) {
                            it.plus(TimeZone.getDefault().dstSavings.toLong())
                        } else {
                            it
                        }
                    }
            }
        }
    }

    /**
     * Filters time slots to keep only those starting in the future.
     */
    fun List<TimeSlotModel>.filterFutureSlots(): List<TimeSlotModel> {
        // Null or blank start times are dropped. Any other value must be an ISO zoned date-time,
        // or parse throws.
        return filter { timeSlot ->
            val startTime = timeSlot.startDateTimeRaw
            startTime.isNullOrBlank().not() &&
                ZonedDateTime.parse(startTime).toInstant()
                    .isAfter(ZonedDateTime.now().toInstant())
        }
    }

    /**
     * Shift date by month either forward or backward based on ExtraVariant.
     *
     * @param value an option.
     */
    fun DateTime.shiftMonth(value: ExtraVariant): DateTime {
        return when (value) {
            is ExtraVariant.ExtraSecond -> this.plusMonths(1)
            is ExtraVariant.ExtraFirst -> this.minusMonths(1)
        }
    }

    /**
     * Parses a raw date string and compares it with tomorrow's year.
     */
    fun String.isSameYearAsTomorrow(): Boolean {
        // Tomorrow's year is used, so on 31 December a date in the following year matches.
        return ZonedDateTime.parse(this).year == ZonedDateTime.now().plusDays(1).year
    }

    /**
     * Checks if the date string matches today's day of month.
     */
    fun String.isSameDayAsToday(): Boolean {
        // Only the day of month is compared, so the 5th of any month matches when today is the
        // 5th.
        return ZonedDateTime.parse(this).dayOfMonth == ZonedDateTime.now().dayOfMonth
    }

    /**
     * Checks if the date string is tomorrow's day of month.
     */
    fun String.isTomorrowDay(): Boolean {
        return ZonedDateTime.parse(this).dayOfMonth == ZonedDateTime.now().plusDays(1).dayOfMonth
    }

    /**
     * Applies UTC offset to a DateTime.
     */
    fun DateTime.applyUtcOffset(offset: String?): DateTime {
        // A null offset leaves the time unchanged.
        if (offset == null) return this

        // A leading "+" or "-" is taken as the sign and the rest must be "HH:MM". For example,
        // "-03:30" subtracts 3 hours 30 minutes. Without a colon, parts[1] throws.
        val offsetString = if (offset.startsWith("+") || offset.startsWith("-")) offset.substring(1) else offset
        val parts = offsetString.split(":")
        val hours = parts[0]
        val minutes = parts[1]

        return when {
            offset.startsWith("+") -> this.plusHours(hours.toInt()).plusMinutes(minutes.toInt())
            offset.startsWith("-") -> this.minusHours(hours.toInt()).minusMinutes(minutes.toInt())
            else -> this.plusHours(hours.toIntOrNull() ?: 0).plusMinutes(minutes.toIntOrNull() ?: 0)
        }
    }

    /**
     * Extension function to convert String to DateTime.
     */
    fun String?.toDateTimeOrNull(): DateTime? {
        // Non-blank input must be ISO-8601, or the Joda constructor throws
        // IllegalArgumentException.
        return if (this.isNullOrBlank()) null else DateTime(this)
    }
    
    /**
     * Check if date string is in this year and on today's day of month.
     */
    fun String?.isThisYearAndToday(): Boolean {
        // The null check comes first, so the chained parses only see a non-null string.
        return this != null && ZonedDateTime.parse(this).year == ZonedDateTime.now().year && isSameDayAsToday()
    }
    
    /**
     * Check if date string is in tomorrow's year and on tomorrow's day of month.
     */
    fun String?.isTomorrowYearAndDay(): Boolean {
        // A null receiver returns false before any parsing.
        return this != null && isSameYearAsTomorrow() && isTomorrowDay()
    }
}
