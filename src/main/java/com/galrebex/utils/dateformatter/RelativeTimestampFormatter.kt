/*
 * Turns a nullable epoch-millisecond timestamp into relative text such as minutes or days ago. On
 * each call it applies the current app language through a new Configuration and a context derived
 * from it.
 */
package com.galrebex.utils.dateformatter

import android.content.Context
import android.content.res.Configuration
import android.text.format.DateUtils
import java.util.Locale

internal class RelativeTimestampFormatter(
    private val context: Context,
    private val getRelativeDateTime: (
        context: Context,
        timestamp: Long,
        minResolution: Long,
        transitionResolution: Long,
        flags: Int
    ) -> CharSequence,
    private val createConfiguration: () -> Configuration,
    private val getLocale: () -> Locale
) : TimestampFormatter {
    override fun format(timestamp: Long?, emptyTimestamp: String): String {
        // A null timestamp skips all work and yields emptyTimestamp.
        return timestamp?.let {
            // The locale is fetched per call, so a language change takes effect without rebuilding
            // the formatter.
            val configuration = createConfiguration().apply {
                setLocale(getLocale())
            }
            // Minute resolution; elapsed times beyond a week switch to a date with time, and
            // relative parts are abbreviated.
            return getRelativeDateTime(
                context.createConfigurationContext(configuration),
                timestamp,
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.WEEK_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE or DateUtils.FORMAT_SHOW_TIME
            ).toString()
        } ?: emptyTimestamp
    }
}
