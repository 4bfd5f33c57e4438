package com.galrebex.utils.dateformatter

/**
 * Configures the time range for which relative date formats are used
 *
 * Beyond the threshold, relative formatting is not used
 */
enum class RelativeThreshold(
    internal val thresholdMinutes: Long,
) {

    /** Always uses relative format regardless of date difference */
    ALWAYS(0L),

    /** Uses relative format only for dates within a day of current date */
    ONE_DAY(RelativeThresholdMinutes.ONE_DAY),

    /** Uses relative format only for dates within three days of current date */
    THREE_DAYS(RelativeThresholdMinutes.THREE_DAYS),

    /** Uses relative format only for dates within a week of current date */
    ONE_WEEK(RelativeThresholdMinutes.ONE_WEEK),

    /** Uses relative format only for dates within two weeks (fortnight) of current date */
    FORTNIGHT(RelativeThresholdMinutes.FORTNIGHT),

    /** Uses relative format only for dates within a month of current date */
    ONE_MONTH(RelativeThresholdMinutes.ONE_MONTH),

    /** Never uses relative format */
    NEVER(Long.MAX_VALUE)
    ;

    /**
     * Determines if relative formatting should be used for the given minutes difference
     *
     * @param minutesDifference Difference in minutes between the current date and the date being formatted
     * @return True if relative formatting should be used, false otherwise
     */
    internal fun shouldUseRelative(minutesDifference: Long): Boolean {
        // ALWAYS and NEVER are matched by identity, so their stored 0 and Long.MAX_VALUE never
        // reach the comparison. The comparison alone would give ALWAYS relative format only for
        // differences of zero or less.
        return when (this) {
            ALWAYS -> true
            // Without this branch, NEVER would still accept every difference up to Long.MAX_VALUE.
            NEVER -> false
            else -> minutesDifference <= thresholdMinutes
        }
    }
}
