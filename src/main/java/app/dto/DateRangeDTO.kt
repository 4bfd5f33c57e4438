/*
 * Pairs a required integer amount with a required period string.
 */
package app.dto

data class DateRangeDTO(
    val value: Int,
    val period: String,
)
