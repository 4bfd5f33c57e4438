/*
 * Formats nullable timestamps; callers omitting emptyTimestamp pass "--".
 */
package com.galrebex.utils.dateformatter

interface TimestampFormatter {
    fun format(timestamp: Long?, emptyTimestamp: String = "--"): String

    companion object {}
}
